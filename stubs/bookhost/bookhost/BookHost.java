// Stand-in for the book hosts that the screens name (cdn.example, library.example, books.example),
// which can't be reached from here: it serves one folder's files on a loopback port that the
// system picks. Tests and tries point Pdfview.assetName at url(name).
package bookhost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BookHost implements AutoCloseable {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");
    private final HttpServer server;
    /** Each request as "/name Range", the Range header null when none was sent. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** A "Range: bytes=N-" request gets 206 and the rest of the file, any other 200 and all of it. */
    public BookHost(Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            String range = exchange.getRequestHeaders().getFirst("Range");
            requests.add("/" + name + " " + range);
            Path file = folder.resolve(name);
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            Matcher matcher = RANGE.matcher(range == null ? "" : range);
            // Only an open-ended bytes=N- range with N inside the file is honored; a bounded range
            // or any other form gets the whole file with 200.
            boolean partial = matcher.matches() && Integer.parseInt(matcher.group(1)) < body.length;
            int from = partial ? Integer.parseInt(matcher.group(1)) : 0;
            if (partial) exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            exchange.sendResponseHeaders(partial ? 206 : 200, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, body.length - from);
            }
        });
        server.start();
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
