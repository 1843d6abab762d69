// Stand-in for the web sites the app reads (www.cricbuzz.com over https, stats.espncricinfo.com
// and www.espncricinfo.com over http), which can't be reached here. It is an HTTP proxy on
// 127.0.0.1 at the JVM's http.proxyPort: it answers absolute-form "GET http://host/path", and
// "CONNECT host:443" followed by TLS with the key in the standin.keystore setting, by serving the
// file <standin.pages>/<host>/<path> (query dropped), or 404 when there is none.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class StandInSite {
    private static final char[] PASSWORD = "standin".toCharArray();
    private static boolean started;
    private static File pages;
    private static SSLSocketFactory tls;

    private StandInSite() {
    }

    /** Starts the site once per JVM; a port already taken by an earlier start is left to it. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        pages = new File(System.getProperty("standin.pages", "stubs/pages"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        tls = context.getSocketFactory();
        final ServerSocket server = new ServerSocket();
        try {
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.getInteger("http.proxyPort", 18080)));
        } catch (BindException alreadyRunning) {
            started = true;
            return;
        }
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        final Socket client = server.accept();
                        Thread worker = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        });
                        worker.setDaemon(true);
                        worker.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "stand-in site");
        acceptor.setDaemon(true);
        acceptor.start();
        started = true;
    }

    private static void serve(Socket client) {
        try (Socket socket = client) {
            // Each connection carries one request and is then closed, with Connection: close in
            // the reply, unlike the real sites, which can keep an HTTP/1.1 connection open for
            // further requests.
            String[] request = readHead(socket.getInputStream()).split(" ");
            if (request[0].equals("CONNECT")) {
                String host = request[1].split(":")[0];
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                try (SSLSocket secure = (SSLSocket) tls.createSocket(socket, host, socket.getPort(), true)) {
                    secure.setUseClientMode(false);
                    String path = readHead(secure.getInputStream()).split(" ")[1].split("\\?")[0];
                    respond(secure.getOutputStream(), host, path);
                }
            } else {
                URI uri = URI.create(request[1]);
                respond(socket.getOutputStream(), uri.getHost(), uri.getRawPath());
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("stand-in site: " + e);
        }
    }

    /** Reads a request's head and returns its first line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            String text = head.toString("ISO-8859-1");
            if (text.endsWith("\r\n\r\n")) {
                return text.substring(0, text.indexOf("\r\n"));
            }
        }
        throw new IOException("request ended early");
    }

    private static void respond(OutputStream out, String host, String path) throws IOException {
        File page = new File(new File(pages, host), path);
        byte[] body;
        String status;
        if (page.isFile()) {
            status = "200 OK";
            body = Files.readAllBytes(page.toPath());
        } else {
            status = "404 Not Found";
            body = ("No page at " + host + path).getBytes(StandardCharsets.UTF_8);
        }
        // Every reply is labelled text/html in UTF-8 whatever the file holds, and a missing page
        // gets a short "No page at" body, whereas the real sites send each resource's own type and
        // their own error pages.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }
}
