// Stand-in for the feed and feedback servers (feeds.example, pitchline.example, feedback.example): answers proxy-style requests from a data folder, HTTPS ones through CONNECT tunnels.
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each data file is a table: a header line of column names, then rows, fields split by "|".
 * A match's "day" is an offset from today, so the sample always has matches on today's date.
 * Installs per device go to installs.txt and each POSTed feedback is appended to feedback.txt,
 * both in the data folder.
 */
public final class FeedServer {
    /** The self-signed key for feedback.example, a PKCS12 file that a run trusts as its trust store. */
    static final String KEY = "stubs/feed/feedback.p12";
    private static final char[] KEY_PASSWORD = "feedback".toCharArray();

    private final Path dir;

    private FeedServer(Path dir) {
        this.dir = dir;
    }

    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new FeedServer(dir)::handle);
        server.start();
        return server;
    }

    /**
     * Takes CONNECTs as an HTTPS proxy does, whatever host they name, and hands each tunnel on to an
     * HTTPS server with the same answers, keyed for feedback.example by {@link #KEY}. Closing the
     * returned socket stops both.
     */
    public static ServerSocket tunnel(int port, Path dir) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(KEY))) {
            store.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, KEY_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", new FeedServer(dir)::handle);
        https.start();
        ServerSocket proxy = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (proxy) {
                while (true) {
                    Socket client = proxy.accept();
                    new Thread(() -> open(client, https.getAddress())).start();
                }
            } catch (IOException closed) {
                https.stop(0);
            }
        }).start();
        return proxy;
    }

    /** Reads the CONNECT request up to its blank line, answers it and joins the client to the HTTPS server. */
    private static void open(Socket client, InetSocketAddress https) {
        try {
            InputStream in = client.getInputStream();
            for (int matched = 0, c; matched < 4 && (c = in.read()) >= 0; ) {
                matched = c == "\r\n\r\n".charAt(matched) ? matched + 1 : c == '\r' ? 1 : 0;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Socket server = new Socket(https.getAddress(), https.getPort());
            new Thread(() -> pipe(server, client)).start();
            pipe(client, server);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException closed) {
            }
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ended) {
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = start(port, Path.of(args[1]));
        ServerSocket tunnel = tunnel(port == 0 ? 0 : port + 1, Path.of(args[1]));
        System.out.println("Feed server on 127.0.0.1:" + server.getAddress().getPort() + ", HTTPS tunnels on 127.0.0.1:" + tunnel.getLocalPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Files.writeString(dir.resolve("feedback.txt"), body + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                reply = "OK";
            } else {
                String path = exchange.getRequestURI().getPath();
                reply = answer(path.substring(path.lastIndexOf('/') + 1), query(exchange.getRequestURI().getRawQuery()));
            }
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e);
        }
        if (reply == null) {
            status = 404;
            reply = "";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Query values with the app's "SPACE" marks turned back into spaces. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8).replace("SPACE", " "));
            }
        }
        return q;
    }

    private String answer(String name, Map<String, String> q) throws IOException {
        String type = q.getOrDefault("dataType", "");
        switch (name) {
            case "insertForAppInstallCount":
                return install(q.get("deviceId"), q.get("langId"));
            case "html_text":
                return String.join("", column(select("html.txt", r -> r.get("key").equals(q.get("key")) && r.get("langId").equals(q.get("langId"))), "text"));
            case "photo_list":
                return strings(column(photos(q), "name"));
            case "football":
                if ("photo_list".equals(type)) {
                    return strings(column(photos(q), "name"));
                }
                List<Map<String, String>> countries = select("countries.txt", r -> "group_list".equals(type) || r.get("grpName").equals(q.get("grpName")));
                if ("group_list".equals(type)) {
                    return strings(column(countries, "grpName"));
                }
                // a group of no country is a league: its teams are the ones to pick favourites from
                return countries.isEmpty() ? String.join(",", column(matches(Map.of("gameName", q.get("grpName"))), "homeTeam", "awayTeam")) : json(countries, "grpName");
            case "all_country_rank_new":
                List<Map<String, String>> ranks = select("countries.txt", r -> "ALL".equals(q.get("orderBy")) || r.get("name").equals(q.get("orderBy")));
                ranks.sort(Comparator.comparing(r -> Integer.valueOf(r.get("rank"))));
                return json(ranks, "grpName");
            case "menu_item_list":
                return json(select("menu.txt", r -> r.get("itemName").equals(q.get("itemName"))), "itemName");
            case "player_details_new":
                return json(select("players.txt", r -> r.get("gameName").equals(q.get("gameName")) && r.get("clubName").equals(q.get("clubName"))
                        && ("NULL".equals(q.get("position")) || r.get("position").equals(q.get("position")))), "gameName", "clubName", "position");
            case "point_table":
            case "top_scores":
                return json(select(name + ".txt", r -> ("ALL".equals(q.get("gameName")) || r.get("gameName").equals(q.get("gameName"))) && r.get("year").equals(q.get("year"))), "gameName", "year");
            case "game_details":
                return gameDetails(q.get("appId"));
            case "getSelectedDate":
            case "schedule":
            case "rkfootball":
                List<Map<String, String>> matches = matches(q);
                switch (type) {
                    case "type_all_teams":
                        return String.join(",", column(matches, "homeTeam", "awayTeam"));
                    case "type_selected_date":
                    case "type_selected_date_only":
                        return String.join(",", column(matches, "date"));
                    case "type_gamename_on_date":
                        return String.join(",", column(matches, "gameName"));
                    default:
                        return schedule(matches, q.get("langId"));
                }
            default:
                return null;
        }
    }

    /** The matches that the query's countryName, gameName, grpName, tabName and myFavCountry select, with their dates. */
    private List<Map<String, String>> matches(Map<String, String> q) throws IOException {
        List<Map<String, String>> matches = select("matches.txt", r -> true);
        String favourites = q.containsKey("myFavCountry") ? "'" + q.get("myFavCountry") + "'" : "";
        for (Map<String, String> r : matches) {
            r.put("date", day(r.get("day"), "dd MMMM yyyy"));
            r.put("matchDate", day(r.get("day"), "dd MMMM yyyy EEEE"));
        }
        matches.removeIf(r -> !(picks(r, q.get("countryName")) && picks(r, q.get("gameName")) && picks(r, q.get("grpName")) && picks(r, q.get("tabName"))
                && (favourites.isEmpty() || favourites.contains("'" + r.get("homeTeam") + "'") || favourites.contains("'" + r.get("awayTeam") + "'"))));
        return matches;
    }

    /**
     * Whether a query value selects the match: no value, ALL or NONE select every match; else the
     * value is its league, group, round or a team, or names its date (Today, Yesterday, Tomorrow,
     * Next, Result, "dd MMMM yyyy" or "dd-MM-yyyy", also after ALLTODAY or LIVETODAY).
     */
    private static boolean picks(Map<String, String> match, String value) {
        int day = Integer.parseInt(match.get("day"));
        return value == null || value.isEmpty() || value.equalsIgnoreCase("ALL") || value.equals("NONE")
                || match.get("gameName").equals(value) || match.get("grpName").equals(value) || match.get("round").equals(value)
                || match.get("homeTeam").equals(value) || match.get("awayTeam").equals(value) || match.get("date").equals(value)
                || day(match.get("day"), "dd-MM-yyyy").equals(value) || day >= -1 && day <= 1 && value.equalsIgnoreCase(new String[] {"Yesterday", "Today", "Tomorrow"}[day + 1])
                || value.equals("Next") && day >= 0 || value.equals("Result") && day < 0
                || value.matches("(ALL|LIVE)TODAY.+") && picks(match, value.substring(8));
    }

    private List<Map<String, String>> photos(Map<String, String> q) throws IOException {
        String country = q.get("countryId");
        return select("photos.txt", r -> r.get("folder").equals(q.get("folder_path_key")) && (country == null || r.get("countryId").equals(country)));
    }

    /** The game's "info" record (tab to select, tab list, game name) and its tabs by name. */
    private String gameDetails(String appId) throws IOException {
        List<Map<String, String>> games = select("games.txt", r -> r.get("appId").equals(appId));
        if (games.isEmpty()) {
            return "";
        }
        List<Map<String, String>> tabs = select("tabs.txt", r -> r.get("appId").equals(appId));
        Map<String, String> game = games.get(0);
        String info = game.get("selected") + "###" + String.join(",", column(tabs, "tab")) + "###" + game.get("gameName");
        return "{\"info\":" + quote(info) + ",\"games\":" + tabs.stream().map(r -> quote(r.get("tab")) + ":" + object(r, Set.of("appId", "tab")))
                .collect(Collectors.joining(",", "{", "}")) + "}";
    }

    /** The matches and the language's settings as "key-----value" pairs joined by "###". */
    private String schedule(List<Map<String, String>> matches, String lang) throws IOException {
        String pairs = select("settings.txt", r -> r.get("langId").equals(lang)).stream()
                .map(r -> r.get("key") + "-----" + r.get("value")).collect(Collectors.joining("###"));
        return "{\"ScheduleData\":" + json(matches, "day", "grpName", "round", "date") + ",\"KeyValPair\":" + quote(pairs) + "}";
    }

    /** Counts this install for the device and answers the settings of the language as "key:::value" pairs joined by "NSSA". */
    private String install(String device, String lang) throws IOException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Path file = dir.resolve("installs.txt");
        if (Files.exists(file)) {
            for (Map<String, String> row : select("installs.txt", r -> true)) {
                counts.put(row.get("deviceId"), Integer.parseInt(row.get("count")));
            }
        }
        counts.merge(device, 1, Integer::sum);
        StringBuilder text = new StringBuilder("deviceId|count\n");
        counts.forEach((d, n) -> text.append(d).append('|').append(n).append('\n'));
        Files.writeString(file, text);
        return select("settings.txt", r -> r.get("langId").equals(lang)).stream()
                .map(r -> r.get("key") + ":::" + r.get("value")).collect(Collectors.joining("NSSA"));
    }

    /** Rows of a data file that pass the test, each a map from column name to value. */
    private List<Map<String, String>> select(String file, Predicate<Map<String, String>> test) throws IOException {
        List<String> lines = Files.readAllLines(dir.resolve(file), StandardCharsets.UTF_8);
        String[] head = lines.get(0).split("\\|");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\\|", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) {
                row.put(head[i], i < cells.length ? cells[i] : "");
            }
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The distinct values of the columns. */
    private static Set<String> column(List<Map<String, String>> rows, String... names) {
        Set<String> values = new LinkedHashSet<>();
        rows.forEach(r -> Arrays.stream(names).forEach(n -> values.add(r.get(n))));
        return values;
    }

    private static String strings(Set<String> values) {
        return values.stream().map(FeedServer::quote).collect(Collectors.joining(",", "[", "]"));
    }

    /** A JSON array of objects, one per row, leaving out the given columns. */
    private static String json(List<Map<String, String>> rows, String... skip) {
        return rows.stream().map(r -> object(r, Set.of(skip))).collect(Collectors.joining(",", "[", "]"));
    }

    private static String object(Map<String, String> row, Set<String> skip) {
        return row.entrySet().stream().filter(e -> !skip.contains(e.getKey()))
                .map(e -> quote(e.getKey()) + ":" + quote(e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Today's date moved by the offset, in the given pattern. */
    private static String day(String offset, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(offset));
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(cal.getTime());
    }
}
