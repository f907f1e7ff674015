/*
 * Stand-in for the app's content server, which can't be had here (stubs/, see README). It answers
 * GET /templates and GET /logos with a JSON array, one object an image file of the folder's
 * templates/ or logos/ subfolder, listed anew at each request: {"image": "<that image's URL>"};
 * GET /images/<templates|logos>/<file> serves the image.
 * Run from the project's root: java stubs/server/contentserver/ContentServer.java [port] [folder]
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class ContentServer {
    /** The field that the app reads each image's URL from (its image_field setting). */
    static final String FIELD = "image";

    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (final String list : new String[]{"templates", "logos"}) {
            server.createContext("/" + list, new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    StringBuilder json = new StringBuilder("[");
                    for (String name : images(new File(folder, list))) {
                        json.append(json.length() > 1 ? "," : "").append("{\"").append(FIELD).append("\":\"http://")
                                .append(exchange.getRequestHeaders().getFirst("Host"))
                                .append("/images/").append(list).append('/').append(name).append("\"}");
                    }
                    send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
                }
            });
        }
        server.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String[] parts = exchange.getRequestURI().getPath().split("/");
                if (parts.length == 4 && Arrays.asList(images(new File(folder, parts[2]))).contains(parts[3])) {
                    send(exchange, 200, "image/png", Files.readAllBytes(new File(new File(folder, parts[2]), parts[3]).toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.start();
        return server;
    }

    /** The image files of a folder, sorted by name; none when the folder is missing. */
    static String[] images(File dir) {
        String[] names = dir.list((d, name) -> name.endsWith(".png") || name.endsWith(".jpg"));
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File folder = new File(args.length > 1 ? args[1] : "stubs/server/images");
        start(port, folder);
        System.out.println("Content server on http://127.0.0.1:" + port + "/templates and /logos, images from " + folder);
    }
}
