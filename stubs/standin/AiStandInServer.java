// Stand-in for the remote AI chat service that api.ApiService calls, written for this project: not the original.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A small local stand-in for the AI service, on 127.0.0.1 only. POST /v1/chat/stream with the
 * JSON body the app sends; the timeStamp/content headers must be what headerMap() makes (AES/CBC,
 * the app's key, IV "aes"+timeStamp, plain text timeStamp+secret), else 401. The answer is an
 * event stream of lines data:"chunk", built from the content it was asked about, with line
 * breaks written as the two characters \n.
 */
public final class AiStandInServer {

    public static final int DEFAULT_PORT = 18080;
    static final String PATH = "/v1/chat/stream";
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String HEADER_SECRET = "YOUR_HEADER_SECRET";
    private static final Pattern CONTENT =
            Pattern.compile("\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final int CHUNK = 12;

    private AiStandInServer() {}

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("AI stand-in server on http://127.0.0.1:" + port + PATH);
    }

    /** Starts the server on 127.0.0.1:port (daemon threads); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ai-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext(PATH, AiStandInServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                sendStatus(exchange, 404);
                return;
            }
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                sendStatus(exchange, 405);
                return;
            }
            String timeStamp = exchange.getRequestHeaders().getFirst("timeStamp");
            String content = exchange.getRequestHeaders().getFirst("content");
            if (!validHeaders(timeStamp, content)) {
                sendStatus(exchange, 401);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String asked = lastContent(body);
            if (asked == null || asked.trim().isEmpty()) {
                sendStatus(exchange, 400);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            try {
                for (String chunk : chunks(answer(asked))) {
                    out.write(("data:\"" + chunk.replace("\n", "\\n") + "\"\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                out.close();
            }
        } finally {
            exchange.close();
        }
    }

    /** True when content decrypts to timeStamp + the header secret, as headerMap() makes it. */
    static boolean validHeaders(String timeStamp, String content) {
        if (timeStamp == null || content == null || !timeStamp.matches("\\d+")) return false;
        byte[] iv = ("aes" + timeStamp).getBytes(StandardCharsets.UTF_8);
        if (iv.length != 16) return false;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(content.trim()));
            return (timeStamp + HEADER_SECRET).equals(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /** The last "content" string of the JSON body, unescaped; null when there is none. */
    static String lastContent(String json) {
        Matcher m = CONTENT.matcher(json);
        String found = null;
        while (m.find()) found = m.group(1);
        return found == null ? null : unescape(found);
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                b.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n': b.append('\n'); break;
                case 'r': b.append('\r'); break;
                case 't': b.append('\t'); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'u':
                    if (i + 4 < s.length()) {
                        try {
                            b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                            i += 4;
                            break;
                        } catch (NumberFormatException ignored) {
                            // fall through to the literal
                        }
                    }
                    b.append('u');
                    break;
                default: b.append(e); // \" \\ \/
            }
        }
        return b.toString();
    }

    /** An analysis outline built from what was asked: the subject named in it and the kind of risk. */
    static String answer(String asked) {
        String subject = asked;
        int colon = Math.max(asked.lastIndexOf('：'), asked.lastIndexOf(':'));
        if (colon >= 0 && colon + 1 < asked.length()) subject = asked.substring(colon + 1);
        subject = clean(subject);
        if (subject.isEmpty()) subject = clean(asked);
        String kind = asked.contains("潜在风险") ? "潜在风险" : "风险";
        String name = "「" + subject + "」";
        StringBuilder a = new StringBuilder();
        a.append("关于").append(name).append("的").append(kind).append("分析要点（本机替身服务生成，仅供参考）：");
        if (kind.equals("潜在风险")) {
            a.append("\n\n一、股权与关联风险：梳理").append(name).append("的股东、实际控制人及关联企业，留意频繁的股权变更与股权出质。");
            a.append("\n\n二、经营变化风险：关注").append(name).append("经营范围、注册地址、高管的近期变更，以及经营异常名录记录。");
            a.append("\n\n三、履约与债务风险：核查").append(name).append("的动产抵押、对外担保、欠税公告与被执行记录。");
            a.append("\n\n四、行业与舆情风险：结合").append(name).append("所在行业的政策变化和公开报道，评估可能的连带影响。");
        } else {
            a.append("\n\n一、主体信息：核对").append(name).append("的统一社会信用代码、登记状态、成立时间与注册资本。");
            a.append("\n\n二、司法风险：查看").append(name).append("作为被告的裁判文书、被执行人及失信被执行人信息。");
            a.append("\n\n三、经营风险：关注").append(name).append("的行政处罚、经营异常名录与严重违法失信记录。");
            a.append("\n\n四、财务风险：留意").append(name).append("的股权出质、动产抵押、欠税公告与对外担保。");
        }
        a.append("\n\n结论：以上为针对").append(name).append("的核查清单，不构成对该企业的评价，请以官方公示信息为准。");
        return a.toString();
    }

    /** Keeps the name to one line and free of the characters the stream format uses. */
    private static String clean(String s) {
        return s.replace('"', '”').replace('\\', '＼').replace('<', '＜')
                .replaceAll("\\s+", " ").trim();
    }

    /**
     * Splits the text into short pieces; a piece never starts or ends with white space (the app
     * trims each piece), so the line breaks stay inside the pieces.
     */
    static List<String> chunks(String text) {
        List<String> out = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(start + CHUNK, text.length());
            while (end < text.length()
                    && (Character.isWhitespace(text.charAt(end - 1)) || Character.isWhitespace(text.charAt(end)))) {
                end++;
            }
            out.add(text.substring(start, end));
            start = end;
        }
        return out;
    }

    private static void sendStatus(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }
}
