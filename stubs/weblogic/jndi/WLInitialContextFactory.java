/* Stand-in for WebLogic's JNDI factory: hands the lookups on to ActiveMQ's JNDI, with the
   connection factory and queue that the WebLogic server would bind. */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.activemq.jndi.ActiveMQInitialContextFactory;

public class WLInitialContextFactory extends ActiveMQInitialContextFactory {

  public Context getInitialContext(Hashtable environment) throws NamingException {
    Hashtable env = new Hashtable(environment);
    // t3://host:port is read as the broker's tcp://host:port; other URLs pass unchanged
    env.put(Context.PROVIDER_URL, ((String) env.get(Context.PROVIDER_URL)).replaceFirst("^t3:", "tcp:"));
    env.put("connectionFactoryNames", "jms/GECARS/GECARSConnFactory");
    env.put("queue.jms/ERP/InvoiceErrorQueue", "InvoiceErrorQueue");
    return super.getInitialContext(env);
  }

}
