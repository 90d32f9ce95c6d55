/*
 * Tests a queue publisher's command line: with a broker URL and a text it puts the text on
 * InvoiceErrorQueue, and with one argument it prints an exception and exits with code 1.
 */
package com.ge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class QueuePublisherTest {

  @Test
  public void sendsTheTextToTheQueue() throws Exception {
    Connection con = new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false").createConnection();
    try {
      con.start();
      Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
      MessageConsumer consumer = session.createConsumer(session.createQueue("InvoiceErrorQueue"));
      QueuePublisher.main(new String[] {"vm://localhost", "Invoice 42 rejected"});
      // Waits up to five seconds; a null on timeout fails the test.
      TextMessage received = (TextMessage) consumer.receive(5000);
      assertEquals("Invoice 42 rejected", received.getText());
    } finally {
      con.close();
    }
  }

  @Test
  public void oneArgumentPrintsTheExceptionAndExitsWithOne() throws Exception {
    // A separate JVM is used so that the exit code can be asserted without ending the test run.
    Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "com.ge.QueuePublisher", "t3://localhost:7001")
        .redirectErrorStream(true).start();
    // Reading all output before waitFor keeps the child from blocking on a full pipe.
    String printed = new String(run.getInputStream().readAllBytes());
    assertEquals(1, run.waitFor());
    assertTrue(printed.contains("Exception occured ---"));
  }

}
