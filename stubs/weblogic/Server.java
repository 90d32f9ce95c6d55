/* Stand-in for the WebLogic server: a non-persistent ActiveMQ broker at tcp://localhost:7001
   that holds the queue until it is stopped. */
package weblogic;

import org.apache.activemq.broker.BrokerService;

public class Server {

  public static void main(String[] args) throws Exception {
    BrokerService broker = new BrokerService();
    broker.setPersistent(false);
    broker.addConnector("tcp://localhost:7001");
    broker.start();
    broker.waitUntilStopped();
  }

}
