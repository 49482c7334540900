/*
 * A stand-in for the Wi-Fi module's TCP side (the module is a device, not rebuilt here).
 * It listens on a loopback port and, for each client, answers "$OpenFscAtEngine$" with "$OK,Opened$"
 * and "$CloseFscAtEngine$" with "$OK,Closed$", and echoes any other data, standing in for the
 * serial side.
 *
 * Run: java stubs/ModuleStandIn.java [port]   (port 9100 when none is given)
 */

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
                if (text.contains("$OpenFscAtEngine$")) {
                    out.write("$OK,Opened$".getBytes(StandardCharsets.UTF_8));
                } else if (text.contains("$CloseFscAtEngine$")) {
                    out.write("$OK,Closed$".getBytes(StandardCharsets.UTF_8));
                } else {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
        } catch (IOException e) {
            System.out.println("Module stand-in: client gone: " + e.getMessage());
        }
    }
}
