package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the report server: a small HTTP server on loopback, on a free port, that prints and
 * keeps the query of each report it gets and answers 200.
 */
public class ReportServer {

    private final HttpServer server;
    private final List<String> reports = new ArrayList<>();

    public ReportServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String report = exchange.getRequestURI().getRawQuery();
                System.out.println("report server got: " + report);
                synchronized (reports) {
                    reports.add(report);
                    reports.notifyAll();
                }
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
    }

    /**
     * The address to set as the app's report address.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
    }

    /**
     * Waits up to timeoutMillis for the given number of reports, then gives those received so far.
     */
    public List<String> awaitReports(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (reports) {
            while (reports.size() < count && System.currentTimeMillis() < end) {
                reports.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<>(reports);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
