/*
 * Sends one text message to a JMS queue from the command line. It builds a JNDI context for the
 * server URL given as the first argument, looks up the connection factory and queue by their fixed
 * names, and sends the second argument as the message text. The JMS objects live in static fields,
 * which main fills in dependency order. Each step prints a timestamped progress line, and any
 * exception prints its message and stack trace and ends the process with status 1.
 */
package com.ge;

import java.sql.Timestamp;
import java.util.Hashtable;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

public class QueuePublisher {

  /* Specify the name of your Weblogic Server's JNDI Factory */
  public static final String JNDI_FACTORY =
    "weblogic.jndi.WLInitialContextFactory";
  /* Specify the Weblogic JNDI name of your JMS connection factory */
  public static final String JMS_FACTORY = "jms/GECARS/GECARSConnFactory";
  /* Specify the JNDI name of the queue to which this publisher will
     send messages */
  public static final String QUEUE = "jms/ERP/InvoiceErrorQueue";

  private static QueueConnectionFactory qconFactory;
  private static QueueConnection qcon;
  private static QueueSession qsession;
  private static QueueSender qsender;
  private static Queue queue;
  private static TextMessage msg;

  public static void main(String[] args) {

    try {
      // Both arguments are required. Fewer than two throws ArrayIndexOutOfBoundsException, which
      // the catch below prints before exiting with status 1.
      String serverURL = args[0];
      String message = args[1];
      System.out.println((new Timestamp(System.currentTimeMillis())) + " EC Client URL: " + serverURL + "   "+ "JMS Message: " + message);

      System.out.println((new Timestamp(System.currentTimeMillis())) + " ----Creating Initial Context-----");
        
      // Create the Initial Context
      Hashtable env = new Hashtable();
      env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY);
      // Together these make the lookups below go through the WebLogic context factory to the
      // server named by the first argument.
      env.put(Context.PROVIDER_URL, serverURL);      
        
      InitialContext ic = new InitialContext(env);
      System.out.println((new Timestamp(System.currentTimeMillis())) + " ----Initial Context is created-----");
        
      new QueuePublisher();
      System.out.println((new Timestamp(System.currentTimeMillis())) + " ----QueuePublisher is initialized-----");

      qconFactory = (QueueConnectionFactory) ic.lookup(JMS_FACTORY);
      qcon = qconFactory.createQueueConnection();
      // The session is non-transacted with auto-acknowledge, so the send needs no commit.
      qsession = qcon.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      queue = (Queue) ic.lookup(QUEUE);
      qsender = qsession.createSender(queue);
      msg = qsession.createTextMessage();
      qcon.start();
      msg.setText(message);
      System.out.println((new Timestamp(System.currentTimeMillis())) + " ----Before Send-----");        
      qsender.send(msg);
      System.out.println((new Timestamp(System.currentTimeMillis())) + " ----After Send-----");              
      // Resources are closed innermost first: sender, then session, then connection, then the JNDI
      // context.
      qsender.close();
      qsession.close();
      qcon.close();
      ic.close();
      System.out.println((new Timestamp(System.currentTimeMillis())) + " ----Closed Connections, Good bye!-----");
        
    } catch (Exception e) {
      System.out.println((new Timestamp(System.currentTimeMillis())) + " Exception occured ---" + e.getMessage());
      e.printStackTrace();
      // A nonzero exit status lets a calling script detect the failure.
      System.exit(1);
    }

  }

}
