// A small stand-in for the AndroidVideoCache library's HttpProxyCacheServer, written from the app's
// calls: a local HTTP server on 127.0.0.1 that answers GET http://127.0.0.1:<port>/<url-encoded
// source url>. The first request for a URL downloads the source into the cache folder (named by
// FileNameGenerator) while it streams to the player; later requests, with or without a byte range,
// are served from the cached file. Every served file is touched in the disk usage limit (LRU).
package app.media.cache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    public final ProxyCacheConfig config;
    public final int port;
    private final ServerSocket serverSocket;
    private final ExecutorService clients = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "video-cache-client");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Object> urlLocks = new HashMap<>();

    public HttpProxyCacheServer(ProxyCacheConfig config) {
        this.config = config;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        Thread acceptor = new Thread(this::acceptLoop, "video-cache-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public File getCacheFile(String url) {
        return new File(config.cacheRoot, config.fileNameGenerator.generate(url));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            long offset = 0;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String range = lower.substring(lower.indexOf("bytes=") + 6).trim();
                    int dash = range.indexOf('-');
                    if (dash > 0) {
                        offset = Long.parseLong(range.substring(0, dash).trim());
                    }
                }
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                writeStatus(out, "400 Bad Request");
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "utf-8");
            File cacheFile = getCacheFile(url);
            boolean served = false;
            synchronized (lockFor(url)) {
                if (!cacheFile.exists()) {
                    served = download(url, cacheFile, offset == 0 ? out : null);
                }
            }
            if (!served) {
                serveFile(url, cacheFile, offset, out);
            }
        } catch (IOException | RuntimeException ignored) {
            // The player closed the connection or the source failed; the next request tries again.
        }
    }

    private synchronized Object lockFor(String url) {
        Object lock = urlLocks.get(url);
        if (lock == null) {
            lock = new Object();
            urlLocks.put(url, lock);
        }
        return lock;
    }

    /**
     * Downloads the source into the cache; when out is given, the whole file is streamed to it as
     * well. Returns true when the answer was written to out. The download goes on when the player
     * goes away, so the file is complete for its next request.
     */
    private boolean download(String url, File cacheFile, OutputStream out) throws IOException {
        File dir = cacheFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("Error creating cache directory " + dir);
        }
        HttpURLConnection connection = config.source.open(url, config.headerInjector.addHeaders(url));
        File temp = new File(cacheFile.getPath() + ".download");
        boolean served = false;
        try (InputStream source = connection.getInputStream();
             OutputStream file = new FileOutputStream(temp)) {
            if (out != null) {
                long length = connection.getContentLengthLong();
                StringBuilder headers = new StringBuilder("HTTP/1.1 200 OK\r\nAccept-Ranges: bytes\r\n");
                if (length >= 0) {
                    headers.append("Content-Length: ").append(length).append("\r\n");
                }
                headers.append("Content-Type: ").append(mimeOf(url, cacheFile)).append("\r\n");
                headers.append("Connection: close\r\n\r\n");
                out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
                served = true;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                file.write(buffer, 0, read);
                if (out != null) {
                    try {
                        out.write(buffer, 0, read);
                    } catch (IOException e) {
                        out = null;
                    }
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (!temp.renameTo(cacheFile)) {
            temp.delete();
            throw new IOException("Error moving " + temp + " to " + cacheFile);
        }
        config.diskUsage.touch(cacheFile);
        return served;
    }

    private void serveFile(String url, File file, long offset, OutputStream out) throws IOException {
        if (!file.exists()) {
            writeStatus(out, "502 Bad Gateway");
            return;
        }
        long length = file.length();
        if (offset < 0 || offset > length) {
            offset = 0;
        }
        StringBuilder headers = new StringBuilder();
        if (offset > 0) {
            headers.append("HTTP/1.1 206 PARTIAL CONTENT\r\n");
            headers.append("Content-Range: bytes ").append(offset).append('-').append(length - 1)
                    .append('/').append(length).append("\r\n");
        } else {
            headers.append("HTTP/1.1 200 OK\r\n");
        }
        headers.append("Accept-Ranges: bytes\r\n");
        headers.append("Content-Length: ").append(length - offset).append("\r\n");
        headers.append("Content-Type: ").append(mimeOf(url, file)).append("\r\n");
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
        config.diskUsage.touch(file);
        try (RandomAccessFile data = new RandomAccessFile(file, "r")) {
            data.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = data.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    private String mimeOf(String url, File file) {
        String mime = config.source.getMime(url);
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(file.getName());
        }
        if (mime == null && file.getName().endsWith(".mp4")) {
            mime = "video/mp4";
        }
        return mime == null ? "application/octet-stream" : mime;
    }

    private static void writeStatus(OutputStream out, String status) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }
}
