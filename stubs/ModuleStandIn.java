/*
 * A stand-in for the Wi-Fi module's TCP side (the module is a device, not rebuilt here).
 * It listens on a loopback port and, for each client, answers "$OpenFscAtEngine$" with "$OK,Opened$"
 * and "$CloseFscAtEngine$" with "$OK,Closed$", and echoes any other data, standing in for the
 * serial side. On "AT+FOTA=<url>\r\n" it fetches the firmware at url over HTTP, reports
 * "$PROGRESS=<percent>\r\n" as the bytes arrive and ends with "$OTA=1" once the whole file has
 * arrived, or "$OTA=0" when the fetch fails or comes back empty.
 *
 * Run: java stubs/ModuleStandIn.java [port]   (port 9100 when none is given)
 */

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ModuleStandIn {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Module stand-in listening on 127.0.0.1:" + server.getLocalPort());
            while (true) {
                Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            }
        }
    }

    private static void serve(Socket client) {
        try (Socket socket = client; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                String text = new String(buffer, 0, read, StandardCharsets.UTF_8);
                if (text.contains("AT+FOTA=")) {
                    String url = text.substring(text.indexOf("AT+FOTA=") + 8).split("\r\n")[0].trim();
                    new Thread(() -> fota(url, out)).start();
                } else if (text.contains("$OpenFscAtEngine$")) {
                    write(out, "$OK,Opened$");
                } else if (text.contains("$CloseFscAtEngine$")) {
                    write(out, "$OK,Closed$");
                } else {
                    synchronized (out) {
                        out.write(buffer, 0, read);
                        out.flush();
                    }
                }
            }
        } catch (IOException e) {
            System.out.println("Module stand-in: client gone: " + e.getMessage());
        }
    }

    /**
     * Fetches the firmware and reports progress; the result goes in a packet of its own.
     */
    private static void fota(String url, OutputStream out) {
        long received = 0;
        long length = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                long reported = 0;
                while ((read = in.read(buffer)) != -1) {
                    received += read;
                    long percent = length > 0 ? received * 100 / length : 0;
                    if (percent > reported) {
                        reported = percent;
                        write(out, "$PROGRESS=" + percent + "\r\n");
                        Thread.sleep(20);
                    }
                }
            }
        } catch (IOException | InterruptedException e) {
            System.out.println("Module stand-in: firmware fetch failed: " + e);
            received = 0;
        }
        try {
            Thread.sleep(300);
            boolean whole = received > 0 && (length < 0 || received == length);
            write(out, whole ? "$OTA=1" : "$OTA=0");
        } catch (IOException | InterruptedException e) {
            System.out.println("Module stand-in: client gone: " + e.getMessage());
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        synchronized (out) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
