/*
 * Stand-in for the company's back-office server (http://<ip>:<port>/svc/...), which can't be had here.
 * It keeps rows and no business rules: the rows and the request kinds come from the JSON files of a data folder
 * (stubs/server/data, one file per area), each reply is computed from the request and the rows held, and saves
 * change the held rows while the program runs (the files are not rewritten). It reaches nothing beyond this machine.
 *
 * A data file: {"tables": {"name": [row, ...]}, "kinds": [kind, ...]}. A kind answers GetData/SetData of its
 * "dataType" (and "function"), for the request values of its "when" (the kind with the most of them wins); its "ops"
 * (save, update, delete) change rows, its "tables" are the reply's DataSet: the rows "from" a table (with the columns
 * of the rows they "join") that pass its "where", in its "order" (or its "sort"), paged with "page", under its "captions"
 * ("Caption=column"). See table() and op(). While its "refuse" (a table spec, or a list of them) finds a row (with
 * "none": finds none), it answers its "message" and changes nothing.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=companyserver.CompanyServer -Dexec.classpathScope=test -Dexec.args="8080"
 */
package companyserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class CompanyServer {

    /** A row: column name to value, in the order of the data file. */
    public static class Row extends LinkedHashMap<String, String> {
        public String col(String name) {
            String v = get(name);
            if (v == null) {
                for (Map.Entry<String, String> e : entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        return e.getValue();
                    }
                }
            }
            return v;
        }
    }

    private final Map<String, List<Row>> tables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<JsonObject> kinds = new ArrayList<>();
    private HttpServer http;
    private File dataDir;
    /** The reply to a GetData/SetData of no session (an empty or unknown UserGUID) or of one that a later login of its user ended: HTTP 401, with a word (a client's reader of an empty error body fails). */
    private static final String ENDED = new String("401");

    /** Loads the rows and the kinds of every *.json file of the folder. */
    public CompanyServer(File data) throws IOException {
        load(data, true);
    }

    /** Loads the kinds alone of the files of one folder, then the rows and kinds of another (a test's own rows). */
    public CompanyServer(File kinds, File rows) throws IOException {
        load(kinds, false);
        load(rows, true);
    }

    private void load(File dir, boolean withRows) throws IOException {
        if (withRows) {
            dataDir = dir;
        }
        File[] files = dir.isDirectory() ? dir.listFiles((d, n) -> n.endsWith(".json")) : new File[]{dir};
        if (files == null || !dir.exists()) {
            throw new IOException("no data at " + dir);
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (withRows && data.has("tables")) {
                for (Map.Entry<String, JsonElement> t : data.getAsJsonObject("tables").entrySet()) {
                    List<Row> rows = tables.computeIfAbsent(t.getKey(), k -> new ArrayList<>());
                    for (JsonElement r : t.getValue().getAsJsonArray()) {
                        rows.add(toRow(r.getAsJsonObject()));
                    }
                }
            }
            if (data.has("kinds")) {
                for (JsonElement k : data.getAsJsonArray("kinds")) {
                    kinds.add(k.getAsJsonObject());
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        CompanyServer server = new CompanyServer(data);
        server.start(port);
        System.out.println("company server stand-in on http://localhost:" + server.port() + "/svc/ with the data of " + data);
        Thread.currentThread().join();
    }

    /** Starts on the port (0: any free one) of this machine's loopback address. */
    public CompanyServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The rows held for a table (empty when none), as saves left them. */
    public synchronized List<Row> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String function = path.replaceFirst("^/+svc/+", "").replaceFirst("^/+", "");
        String name = function.contains("/") ? function.substring(0, function.indexOf('/')) : function;
        byte[] image = null;
        String reply;
        String html = null;
        try {
            synchronized (this) {
                if (name.equalsIgnoreCase("html")) {
                    html = page(function);
                    reply = null;
                } else if (name.equalsIgnoreCase("GetImg") || name.equalsIgnoreCase("GetImage")
                        || name.equalsIgnoreCase("GetProductImage") || name.equalsIgnoreCase("GetAdBoardImage")) {
                    image = image(function, query);
                    reply = null;
                } else if (name.equalsIgnoreCase("DownloadDB") || name.equalsIgnoreCase("GetPrintFile")) {
                    image = name.equalsIgnoreCase("DownloadDB") ? offlineDatabase(body) : printFiles();
                    reply = null;
                } else {
                    reply = answer(name, body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = quoted(map("RetCode", "-1", "RetMessage", "服务器错误：" + e));
        }
        if (html != null) {
            exchange.getResponseHeaders().set("Content-Type", (html.startsWith("{") ? "application/json" : "text/html") + "; charset=utf-8");
            send(exchange, 200, html.getBytes(StandardCharsets.UTF_8));
        } else if (image != null) {
            exchange.getResponseHeaders().set("Content-Type", name.equalsIgnoreCase("DownloadDB")
                    || name.equalsIgnoreCase("GetPrintFile") ? "application/zip" : "image/png");
            send(exchange, 200, image);
        } else if (reply == ENDED) {
            send(exchange, 401, "Unauthorized".getBytes(StandardCharsets.UTF_8));
        } else if (reply == null) {
            send(exchange, 404, new byte[0]);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, reply.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply text of a function, or null when this server has no such function. */
    String answer(String function, String body) {
        JsonObject request = body.trim().startsWith("{") ? lenient(body).getAsJsonObject() : new JsonObject();
        Map<String, String> params = params(request);
        switch (function.toLowerCase()) {
            case "getacclist":
                return quoted(select("accsets"));
            case "getcomlist": {
                String acc = params.getOrDefault("AccDB", "");
                List<Object> companies = new ArrayList<>();
                for (Row c : rows("companies")) {
                    Row set = first("accsets", "AccDB", c.col("AccDB"));
                    if (acc.equalsIgnoreCase(c.col("AccDB")) || set != null && acc.equalsIgnoreCase(set.col("AccName"))) {
                        companies.add(without(c, "AccDB"));
                    }
                }
                return quoted(companies);
            }
            case "login":
                return login(params);
            case "logout":
                return quoted(map("RetCode", "0", "RetMessage", ""));
            case "getboard":
            case "getadboard": {
                List<Row> boards = rows("boards");
                return quoted(boards.isEmpty() ? new Row() : boards.get(0));
            }
            case "regdevice":
                return quoted(map("code", "403", "message", "设备注册需要公司服务器的许可，本服务器不发许可", "data", ""));
            case "getdevicereginfo":
                return quoted(map("code", "404", "message", "本设备未注册", "data", ""));
            case "getymtoken":
                return quoted(map("code", "200", "message", "", "data", UUID.randomUUID().toString().replace("-", "")));
            case "getdevicelist":
                return quoted(map("code", "200", "message", "", "data",
                        map("devices", select("ymdevices"), "templates", select("ymtemplates"))));
            case "uploadbill": {
                Row pack = new Row();
                for (String k : new String[]{"AccDB", "UserId", "MacId", "PackGuid", "PackId", "BillCount"}) {
                    pack.put(k, params.getOrDefault(k, ""));
                }
                pack.put("RetTime", now());
                rows("uploads").add(pack);
                return quoted(map("RetCode", "0", "RetMessage", "上传成功", "RetTime", pack.get("RetTime")));
            }
            case "getdata":
            case "setdata":
                Row session = first("sessions", "UserGUID", params.getOrDefault("UserGUID", ""));
                return session == null || "1".equals(session.col("ended")) ? ENDED : data(function, request, params);
            default:
                return null;
        }
    }

    private String login(Map<String, String> params) {
        Row set = first("accsets", "AccDB", params.getOrDefault("AccDB", ""));
        Row user = null;
        for (Row u : rows("users")) {
            if (set != null && set.col("AccDB").equalsIgnoreCase(u.col("AccDB"))
                    && u.col("UserCode").equalsIgnoreCase(params.getOrDefault("UserCode", ""))
                    && u.col("Password").equals(params.getOrDefault("Password", ""))) {
                user = u;
            }
        }
        if (user == null) {
            return quoted(map("RetCode", "-1", "RetMessage", set == null ? "帐套不存在" : "用户名或密码错误"));
        }
        Row reply = without(without(user, "Password"), "UserCode");
        reply.put("UserGUID", UUID.randomUUID().toString());
        reply.put("SessionID", UUID.randomUUID().toString());
        Row company = first("companies", "y_id", params.getOrDefault("CompanyID", ""));
        if (company != null && set.col("AccDB").equalsIgnoreCase(company.col("AccDB"))) {
            reply.put("CompanyID", company.col("y_id"));
            reply.put("CompanyName", company.col("y_name"));
        }
        Row session = new Row();
        session.putAll(reply);
        session.put("UserCode", user.col("UserCode"));
        for (Row earlier : rows("sessions")) {
            if (earlier.col("AccDB").equalsIgnoreCase(user.col("AccDB")) && earlier.col("UserCode").equalsIgnoreCase(user.col("UserCode"))) {
                earlier.put("ended", "1");
            }
        }
        rows("sessions").add(session);
        return quoted(map("RetCode", "0", "RetMessage", "", "User", reply));
    }

    // ---- GetData / SetData: the kinds of the data files ----

    private String data(String function, JsonObject request, Map<String, String> params) {
        String dataType = str(request, "DataType");
        JsonObject kind = kind(function, dataType, params);
        if (kind == null) {
            return quoted(map("RetCode", "-1", "RetMessage", "服务器没有这类数据：" + function + " " + dataType));
        }
        JsonElement refuse = kind.has("refuse") ? kind.get("refuse") : new JsonArray();
        for (JsonElement r : refuse.isJsonArray() ? refuse.getAsJsonArray() : single(refuse)) { // e.g. a bill posted already
            if (chosen(r.getAsJsonObject(), params).isEmpty() == r.getAsJsonObject().has("none")) { // with "none": while it finds no row, e.g. no bill of that id and type
                return quoted(map("RetCode", "-1", "RetMessage", str(r.getAsJsonObject(), "message")));
            }
        }
        Map<String, List<Map<String, String>>> sections = sections(request);
        String retCode = "0";
        if (kind.has("ops")) {
            for (JsonElement e : ops(kind, params)) {
                if (when(e.getAsJsonObject(), params)) {
                    retCode = op(e.getAsJsonObject(), params, sections);
                }
            }
        }
        if (kind.has("retCode")) {
            retCode = fill(str(kind, "retCode"), params);
        }
        Map<String, Object> reply = map("RetCode", retCode, "RetMessage", kind.has("message") ? fill(str(kind, "message"), params) : "");
        if (kind.has("tables")) {
            List<Object> dataSet = new ArrayList<>();
            for (JsonElement t : kind.getAsJsonArray("tables")) {
                dataSet.add(table(t.getAsJsonObject(), params, request.has("YM_isExpired")));
            }
            reply.put("DataSet", dataSet);
        }
        if (kind.has("then")) {
            // changes made once the reply is computed (a notice is handed out once)
            for (JsonElement e : kind.getAsJsonArray("then")) {
                op(e.getAsJsonObject(), params, sections);
            }
        }
        return quoted(reply);
    }

    /** The kind of the DataType (and function, unless null) that answers the request values: the one of the most "when" values. */
    private JsonObject kind(String function, String dataType, Map<String, String> params) {
        JsonObject kind = null;
        int best = -1;
        for (JsonObject k : kinds) {
            if (function != null && k.has("function") && !str(k, "function").equalsIgnoreCase(function)
                    || !str(k, "dataType").equalsIgnoreCase(dataType)) {
                continue;
            }
            int size = k.has("when") ? k.getAsJsonObject("when").size() : 0;
            if (when(k, params) && size > best) {
                kind = k;
                best = size;
            }
        }
        return kind;
    }

    /**
     * The kind's ops, an {"opsOf": dataType} among them standing for the ops of the kind of that DataType that the
     * request values answer, its "with" values (e.g. {"isexamine": "2"}) joined to them (a bill posted on saving is
     * posted as one posted later is, a bill's 红冲 undone as BillHandle isexamine=2 undoes it; their own "when" still
     * decides each).
     */
    private List<JsonElement> ops(JsonObject kind, Map<String, String> params) {
        List<JsonElement> ops = new ArrayList<>();
        for (JsonElement e : kind.getAsJsonArray("ops")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("opsOf")) {
                ops.add(e);
                continue;
            }
            for (Map.Entry<String, JsonElement> w : (o.has("with") ? o.getAsJsonObject("with") : new JsonObject()).entrySet()) {
                params.put(w.getKey(), w.getValue().getAsString());
            }
            JsonObject of = kind(null, str(o, "opsOf"), params);
            if (of != null && of.has("ops")) {
                ops.addAll(ops(of, params));
            }
        }
        return ops;
    }

    /** Whether the request gives each value of the kind's (or op's, or where entry's) "when": one of its values (a list) or that value. */
    private static boolean when(JsonObject k, Map<String, String> params) {
        boolean match = true;
        for (Map.Entry<String, JsonElement> w : (k.has("when") ? k.getAsJsonObject("when") : new JsonObject()).entrySet()) {
            String v = params.getOrDefault(w.getKey(), "");
            boolean any = false;
            for (JsonElement alt : w.getValue().isJsonArray() ? w.getValue().getAsJsonArray() : single(w.getValue())) {
                any |= alt.getAsString().equalsIgnoreCase(v);
            }
            match &= any;
        }
        return match;
    }

    /**
     * One DataSet table: the rows of "from" narrowed by "where", ordered, paged, with the captions asked ("*": all the
     * rows' columns; a column "{…}" is a template over the request and the row).
     */
    private Map<String, Object> table(JsonObject spec, Map<String, String> params, boolean currentPage) {
        List<Row> rows = chosen(spec, params);
        int total = rows.size();
        int page = 0;
        int size = Math.max(total, 1);
        if (spec.has("page")) {
            JsonObject p = spec.get("page").isJsonObject() ? spec.getAsJsonObject("page") : new JsonObject();
            int first = p.has("first") ? p.get("first").getAsInt() : 0;
            page = Math.max(0, number(params.get(p.has("param") ? str(p, "param") : "Page"), first) - first);
            size = number(params.get(p.has("size") ? str(p, "size") : "PageSize"), 30);
            size = size <= 0 ? 30 : size;
            rows = rows.subList(Math.min(total, page * size), Math.min(total, page * size + size));
            if (!currentPage) {
                page = Math.max(0, (total + size - 1) / size - 1);
            }
            page += first;
        }
        List<String> captions = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        JsonArray asked = spec.has("captions") ? spec.getAsJsonArray("captions") : new JsonArray();
        for (JsonElement c : asked) {
            String[] pair = c.getAsString().split("=", 2);
            if (!pair[0].equals("*")) {
                captions.add(pair[0]);
                columns.add(pair.length > 1 ? pair[1] : pair[0]);
            }
        }
        if (asked.size() == 0 || asked.contains(new com.google.gson.JsonPrimitive("*"))) {
            for (Row r : rows) {
                for (String col : r.keySet()) {
                    if (!captions.contains(col)) {
                        captions.add(col);
                        columns.add(col);
                    }
                }
            }
        }
        List<Object> fields = new ArrayList<>();
        for (String c : captions) {
            fields.add(map("Caption", c));
        }
        List<Object> cells = new ArrayList<>();
        for (Row r : rows) {
            Map<String, Object> cell = new LinkedHashMap<>();
            for (int i = 0; i < columns.size(); i++) {
                String v = columns.get(i).startsWith("{") ? fill(columns.get(i), merged(params, r)) : r.col(columns.get(i));
                cell.put("F" + i, v == null ? "" : v);
            }
            cells.add(cell);
        }
        return map("TableName", spec.has("name") ? str(spec, "name") : str(spec, "from"), "Page", String.valueOf(page),
                "RowCount", String.valueOf(total), "PageSize", String.valueOf(size), "RetCount", String.valueOf(rows.size()),
                "Fields", fields, "Rows", cells);
    }

    /**
     * The rows of a reply table: those "from" a table (with the columns of the rows they "join") that pass its "where"
     * (with "union": the rows of each part in turn, a part's "captions" naming its columns, then joined and narrowed by
     * the union's own "join" and "where"), folded by "group", each
     * "difference" column ("a-b") given the row's a minus its b, a "share" handed out (see shared), ordered by "order"
     * ("-": descending), or by the column that "sort" names for the request's sortTag, descending where the request has
     * its "down" value ("param=value", default sort=1), the first "limit" of them.
     */
    private List<Row> chosen(JsonObject spec, Map<String, String> params) {
        List<Row> rows = new ArrayList<>();
        if (spec.has("union")) {
            for (JsonElement u : spec.getAsJsonArray("union")) {
                JsonObject part = u.getAsJsonObject();
                for (Row r : chosen(part, params)) {
                    Row named = r;
                    if (part.has("captions")) {
                        named = new Row();
                        for (JsonElement c : part.getAsJsonArray("captions")) {
                            String[] pair = c.getAsString().split("=", 2);
                            String col = pair.length > 1 ? pair[1] : pair[0];
                            put(named, pair[0], col.startsWith("{") ? fill(col, merged(params, r)) : r.col(col));
                        }
                    }
                    named = joined(named, spec, params); // the union's own "join" joins the named rows
                    if (matches(named, spec, params)) { // the union's own "where" narrows the named rows
                        rows.add(named);
                    }
                }
            }
        } else {
            for (Row r : rows(str(spec, "from"))) {
                r = joined(r, spec, params);
                if (matches(r, spec, params)) {
                    rows.add(r);
                }
            }
        }
        if (spec.has("sum") || spec.has("group")) {
            rows = grouped(rows, spec);
        }
        if (spec.has("difference")) {
            List<Row> differed = new ArrayList<>();
            for (Row r : rows) {
                Row d = new Row();
                d.putAll(r);
                differ(d, spec);
                differed.add(d);
            }
            rows = differed;
        }
        if (spec.has("share")) {
            rows = shared(rows, spec.getAsJsonObject("share"));
        }
        String order = str(spec, "order");
        JsonObject sort = spec.has("sort") ? spec.getAsJsonObject("sort") : new JsonObject();
        String tag = params.getOrDefault("sortTag", "");
        if (sort.has(tag)) {
            String[] down = (sort.has("down") ? str(sort, "down") : "sort=1").split("=");
            order = (down[1].equals(params.get(down[0])) ? "-" : "") + str(sort, tag);
        }
        if (!order.isEmpty()) {
            boolean desc = order.startsWith("-");
            String col = desc ? order.substring(1) : order;
            rows.sort((a, b) -> (desc ? -1 : 1) * compare(a.col(col), b.col(col)));
        }
        if (spec.has("limit")) {
            rows = new ArrayList<>(rows.subList(0, Math.min(rows.size(), spec.get("limit").getAsInt())));
        }
        return rows;
    }

    /**
     * The row with the columns of the row of each "join" table ({"table", "key", "on"}) whose "key" column holds the
     * row's "on" value (a bill line with its bill's head; a "table" that is a table spec joins the rows it gives, e.g. a
     * plan's lines counted; an "on" "{…}" is a template over the row, e.g. "{billid}-{p_id}"); the row's own columns win
     * (with "fills", those that hold a value). Without "join", the row itself.
     */
    private Row joined(Row row, JsonObject spec, Map<String, String> params) {
        if (!spec.has("join")) {
            return row;
        }
        Row out = new Row();
        for (JsonElement e : spec.getAsJsonArray("join")) {
            JsonObject join = e.getAsJsonObject();
            Row other = first(join.get("table").isJsonObject() ? chosen(join.getAsJsonObject("table"), params)
                    : rows(str(join, "table")), str(join, "key"), str(join, "on").startsWith("{")
                    ? fill(str(join, "on"), merged(params, row)) : row.col(str(join, "on")));
            if (other != null) {
                for (Map.Entry<String, String> c : other.entrySet()) {
                    put(out, c.getKey(), c.getValue());
                }
            }
        }
        for (Map.Entry<String, String> c : row.entrySet()) {
            if (!spec.has("fills") || !c.getValue().isEmpty() || out.col(c.getKey()) == null) {
                put(out, c.getKey(), c.getValue());
            }
        }
        return out;
    }

    /**
     * Rows folded by "group" (columns; none: all rows into one): a group takes its first row's values, the sums of
     * its "sum" columns, in "count" (a column name) the number of its rows (with "distinct", of the values of that
     * column, e.g. a total's bills over their lines), and each "rate" column ("a/b") 100*a/b.
     */
    private static List<Row> grouped(List<Row> rows, JsonObject spec) {
        Map<String, Row> groups = new LinkedHashMap<>();
        Map<String, java.util.Set<String>> seen = new LinkedHashMap<>();
        JsonArray by = spec.has("group") ? spec.getAsJsonArray("group") : new JsonArray();
        JsonArray sums = spec.has("sum") ? spec.getAsJsonArray("sum") : new JsonArray();
        if (rows.isEmpty() && by.size() == 0) {
            Row none = new Row();
            for (JsonElement c : sums) {
                none.put(c.getAsString(), "0");
            }
            if (spec.has("count")) {
                none.put(str(spec, "count"), "0");
            }
            for (String c : spec.has("rate") ? spec.getAsJsonObject("rate").keySet() : Collections.<String>emptySet()) {
                none.put(c, "0");
            }
            return new ArrayList<>(Arrays.asList(none));
        }
        for (Row r : rows) {
            StringBuilder key = new StringBuilder();
            for (JsonElement c : by) {
                key.append(r.col(c.getAsString())).append('\u0001');
            }
            Row g = groups.get(key.toString());
            boolean fresh = g == null;
            if (fresh) {
                g = new Row();
                g.putAll(r);
                groups.put(key.toString(), g);
            }
            for (JsonElement c : sums) {
                String col = c.getAsString();
                java.math.BigDecimal have = fresh ? java.math.BigDecimal.ZERO : decimal(g.col(col));
                put(g, col, have.add(decimal(r.col(col))).stripTrailingZeros().toPlainString());
            }
            if (spec.has("count") && (!spec.has("distinct") || seen.computeIfAbsent(key.toString(), k -> new java.util.HashSet<>())
                    .add(String.valueOf(r.col(str(spec, "distinct")))))) {
                put(g, str(spec, "count"), String.valueOf(fresh ? 1 : number(g.col(str(spec, "count")), 0) + 1));
            }
        }
        for (Row g : groups.values()) {
            rate(g, spec);
        }
        return new ArrayList<>(groups.values());
    }

    /** Each "difference" column ("a-b") of the spec given the row's a minus its b. */
    private static void differ(Row row, JsonObject spec) {
        for (Map.Entry<String, JsonElement> e : (spec.has("difference") ? spec.getAsJsonObject("difference") : new JsonObject()).entrySet()) {
            String[] of = e.getValue().getAsString().split("-");
            put(row, e.getKey(), decimal(row.col(of[0])).subtract(decimal(row.col(of[1]))).stripTrailingZeros().toPlainString());
        }
    }

    /**
     * "share" ({"column", "of", "by", "along"}): the "of" value of the rows of one "by" value handed out over their
     * "column" from the last row up, each row keeping at most its own, so that what they hold beyond it comes off the
     * first rows (a bill's settlements against it as a whole off its first lines); each "along" column is cut in the
     * same proportion.
     */
    private static List<Row> shared(List<Row> rows, JsonObject share) {
        Map<String, java.math.BigDecimal> left = new LinkedHashMap<>();
        List<Row> out = new ArrayList<>(rows);
        for (int i = rows.size() - 1; i >= 0; i--) {
            Row r = new Row();
            r.putAll(rows.get(i));
            String by = String.valueOf(r.col(str(share, "by")));
            java.math.BigDecimal have = decimal(r.col(str(share, "column")));
            java.math.BigDecimal of = left.computeIfAbsent(by, k -> decimal(r.col(str(share, "of"))));
            java.math.BigDecimal keep = have.min(of.max(java.math.BigDecimal.ZERO));
            left.put(by, of.subtract(keep));
            put(r, str(share, "column"), keep.stripTrailingZeros().toPlainString());
            for (JsonElement a : have.signum() != 0 && share.has("along") ? share.getAsJsonArray("along") : new JsonArray()) {
                put(r, a.getAsString(), decimal(r.col(a.getAsString())).multiply(keep)
                        .divide(have, 6, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            }
            out.set(i, r);
        }
        return out;
    }

    /** Each "rate" column ("a/b") of the spec given 100 times the row's a over its b (0 where b is 0). */
    private static void rate(Row row, JsonObject spec) {
        for (Map.Entry<String, JsonElement> e : (spec.has("rate") ? spec.getAsJsonObject("rate") : new JsonObject()).entrySet()) {
            String[] of = e.getValue().getAsString().split("/");
            java.math.BigDecimal below = decimal(row.col(of[1]));
            put(row, e.getKey(), below.signum() == 0 ? "0" : decimal(row.col(of[0])).multiply(java.math.BigDecimal.valueOf(100))
                    .divide(below, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
    }

    private static java.math.BigDecimal decimal(String s) {
        try {
            return new java.math.BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return java.math.BigDecimal.ZERO;
        }
    }

    /**
     * A row passes each "where" entry whose value the request gives: {"column","param"} (or "value", a template over
     * the request, then the row), "op" eq (default), ne, like (over "columns" too), in (a comma list), ge, le, prefix
     * (the value begins with the column's, e.g. a date in a month), within
     * (km; see within), bit (the value's flag numbered by the column: 1, 2, 4, 8 ... for 1, 2, 3, 4 ...); "skip" lists the values that
     * mean "any" (default: empty). A column holding "{…}" is a template over the request and the row (as a caption is); an entry
     * with a "when" holds only for the request values it names.
     */
    private boolean matches(Row row, JsonObject spec, Map<String, String> params) {
        if (!spec.has("where")) {
            return true;
        }
        for (JsonElement e : spec.getAsJsonArray("where")) {
            JsonObject w = e.getAsJsonObject();
            if (w.has("when") && !when(w, params)) {
                continue;
            }
            String value = w.has("param") ? params.get(str(w, "param")) : fill(str(w, "value"), merged(row, params));
            List<String> skip = new ArrayList<>();
            for (JsonElement s : w.has("skip") ? w.getAsJsonArray("skip") : single(new com.google.gson.JsonPrimitive(""))) {
                skip.add(s.getAsString());
            }
            if (value == null || skip.contains(value.trim())) {
                continue;
            }
            value = value.trim();
            String op = w.has("op") ? str(w, "op") : "eq";
            List<String> cols = new ArrayList<>();
            if (w.has("column")) {
                cols.add(str(w, "column"));
            }
            if (w.has("columns")) {
                for (JsonElement c : w.getAsJsonArray("columns")) {
                    cols.add(c.getAsString());
                }
            }
            boolean pass = false;
            for (String col : cols) {
                String have = col.contains("{") ? fill(col, merged(params, row)) : row.col(col) == null ? "" : row.col(col);
                switch (op) {
                    case "like": pass |= have.toLowerCase().contains(value.toLowerCase()); break;
                    case "ne": pass |= !have.equalsIgnoreCase(value); break;
                    case "in": pass |= Arrays.asList(value.toLowerCase().split("\\s*,\\s*")).contains(have.toLowerCase()); break;
                    case "ge": pass |= compare(have, value) >= 0; break;
                    case "le": pass |= compare(have.length() > value.length() ? have.substring(0, value.length()) : have, value) <= 0; break;
                    case "prefix": pass |= !have.isEmpty() && value.toLowerCase().startsWith(have.toLowerCase()); break;
                    case "within": pass |= cols.indexOf(col) == 0 && within(row, cols, w, params, value); break;
                    case "bit": pass |= (number(value, 0) >> (number(have, 0) - 1) & 1) == 1; break;
                    default: pass |= have.equalsIgnoreCase(value);
                }
            }
            if (!pass) {
                return false;
            }
        }
        return true;
    }

    /**
     * "within": the row's position (its "columns" latitude, longitude) lies at most the param's km from the
     * position of the request's params named in "at" (latitude, longitude); a row or request without one fails.
     */
    private static boolean within(Row row, List<String> cols, JsonObject w, Map<String, String> params, String km) {
        try {
            JsonArray at = w.getAsJsonArray("at");
            double lat1 = Math.toRadians(Double.parseDouble(row.col(cols.get(0))));
            double lon1 = Math.toRadians(Double.parseDouble(row.col(cols.get(1))));
            double lat2 = Math.toRadians(Double.parseDouble(params.get(at.get(0).getAsString())));
            double lon2 = Math.toRadians(Double.parseDouble(params.get(at.get(1).getAsString())));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.sqrt(h)) <= Double.parseDouble(km);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * A change to the held rows; gives the RetCode. "save": the first row of "section" (or the request's params) into
     * "table": an existing row with the same "key" is updated, else a new row gets the next key, past those of the "past"
     * tables too (a unit's id is one unit's across clients and suppliers) (and "number", a bill
     * number of "prefix" and the date); "set" adds columns from templates, then "add" as an update does; each of
     * "lines" stores the rows of a section (or those that its table spec "rows" gives) under the key ("parent"), with
     * their "set", "difference" and "rate" columns; with "keep", a held row keeps its values and lines, and the sent
     * lines are added.
     * "update": "set" on the rows that pass "where", and to each "add" column the named values ("a+b", "-a", "a*b": a
     * times b where b holds a value) of each row of "section" (or of the request); with "insert", where no row passes,
     * a new one holds the values that "where" asks it to equal and the "insert" columns (templates), and takes them.
     * "delete": drops them, and the rows of each "also" table whose "column" holds a dropped row's "key". With "each",
     * a save, update or delete is made once for each row of that section (as if the section held that row alone) or
     * of the rows that a table spec gives (the row is then the section "each"), its values over the request's. An op
     * with a "when" is made only for the request values it names.
     */
    private String op(JsonObject op, Map<String, String> params, Map<String, List<Map<String, String>>> sections) {
        String what = op.has("save") ? "save" : op.has("update") ? "update" : "delete";
        if (op.getAsJsonObject(what).has("each")) {
            JsonObject one = op.deepCopy();
            one.getAsJsonObject(what).remove("each");
            JsonElement each = op.getAsJsonObject(what).get("each");
            int n = 0;
            for (Map<String, String> m : each.isJsonObject() ? chosen(each.getAsJsonObject(), params)
                    : sections.getOrDefault(each.getAsString(), new ArrayList<>())) {
                Map<String, List<Map<String, String>>> alone = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                alone.putAll(sections);
                alone.put(each.isJsonObject() ? "each" : each.getAsString(), Collections.singletonList(m));
                n += number(op(one, merged(params, m), alone), 0);
            }
            return String.valueOf(n);
        }
        if (op.has("save")) {
            JsonObject s = op.getAsJsonObject("save");
            List<Row> rows = rows(str(s, "table"));
            String key = str(s, "key");
            List<Map<String, String>> sent = s.has("section") ? sections.get(str(s, "section")) : null;
            Map<String, String> values = sent != null && !sent.isEmpty() ? sent.get(0) : params;
            Row row = null;
            String sentId = null;
            for (Map.Entry<String, String> v : values.entrySet()) {
                if (rename(s, v.getKey()).equalsIgnoreCase(key)) {
                    sentId = v.getValue();
                }
            }
            for (Row r : rows) {
                if (sentId != null && !sentId.isEmpty() && !sentId.equals("0") && sentId.equalsIgnoreCase(r.col(key))) {
                    row = r;
                }
            }
            boolean keep = s.has("keep") && row != null;
            if (row == null) {
                row = new Row();
                long next = 0;
                List<Row> taken = new ArrayList<>(rows);
                for (JsonElement t : s.has("past") ? s.getAsJsonArray("past") : new JsonArray()) {
                    taken.addAll(rows(t.getAsString()));
                }
                for (Row r : taken) {
                    next = Math.max(next, number(r.col(key), 0));
                }
                row.put(key, String.valueOf(next + 1));
                if (s.has("number")) {
                    JsonObject n = s.getAsJsonObject("number");
                    String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    row.put(str(n, "column"), fill(str(n, "prefix"), params) + date + "-" + String.format("%04d", next + 1));
                }
                rows.add(row);
            }
            String id = row.col(key);
            for (Map.Entry<String, String> v : values.entrySet()) {
                if (!keep && !rename(s, v.getKey()).equalsIgnoreCase(key)) {
                    put(row, rename(s, v.getKey()), v.getValue());
                }
            }
            Map<String, String> withKey = merged(params, row);
            withKey.put(key, id);
            params.put(key, id);
            if (!keep) {
                set(row, s, withKey);
                add(row, s, withKey, sections);
            }
            if (s.has("lines")) {
                for (JsonElement l : s.getAsJsonArray("lines")) {
                    JsonObject line = l.getAsJsonObject();
                    List<Row> lineRows = rows(str(line, "table"));
                    String parent = line.has("parent") ? str(line, "parent") : key;
                    lineRows.removeIf(r -> !keep && id.equalsIgnoreCase(r.col(parent)));
                    List<? extends Map<String, String>> source = line.has("rows") ? chosen(line.getAsJsonObject("rows"), withKey)
                            : sections.getOrDefault(str(line, "section"), new ArrayList<>());
                    for (Map<String, String> m : source) {
                        Row lr = new Row();
                        lr.put(parent, id);
                        for (Map.Entry<String, String> v : m.entrySet()) {
                            if (!v.getKey().equalsIgnoreCase(parent)) {
                                put(lr, rename(line, v.getKey()), v.getValue());
                            }
                        }
                        set(lr, line, merged(withKey, lr));
                        differ(lr, line);
                        rate(lr, line);
                        lineRows.add(lr);
                    }
                }
            }
            return id;
        }
        JsonObject spec = op.getAsJsonObject(what);
        List<Row> rows = rows(str(spec, "from"));
        List<Row> hit = new ArrayList<>();
        for (Row r : rows) {
            if (matches(r, spec, params)) {
                hit.add(r);
            }
        }
        if (op.has("update") && hit.isEmpty() && spec.has("insert")) {
            Row made = new Row();
            for (JsonElement e : spec.getAsJsonArray("where")) {
                JsonObject w = e.getAsJsonObject();
                if (w.has("column") && str(w, "op").matches("|eq")) {
                    put(made, str(w, "column"), w.has("param") ? String.valueOf(params.get(str(w, "param"))) : fill(str(w, "value"), params));
                }
            }
            for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("insert").entrySet()) {
                put(made, c.getKey(), fill(c.getValue().getAsString(), params));
            }
            rows.add(made);
            hit.add(made);
        }
        if (op.has("update")) {
            for (Row r : hit) {
                set(r, spec, merged(r, params));
                add(r, spec, params, sections);
            }
        } else {
            rows.removeAll(hit);
            if (spec.has("also")) {
                for (JsonElement a : spec.getAsJsonArray("also")) {
                    JsonObject also = a.getAsJsonObject();
                    for (Row r : hit) {
                        String k = r.col(str(spec, "key"));
                        rows(str(also, "table")).removeIf(x -> k != null && k.equalsIgnoreCase(x.col(str(also, "column"))));
                    }
                }
            }
        }
        return String.valueOf(hit.size());
    }

    /** To each "add" column of the row, the named values ("a+b", "-a", "a*b") of each row of "section" (or of the request). */
    private static void add(Row r, JsonObject spec, Map<String, String> params, Map<String, List<Map<String, String>>> sections) {
        for (Map.Entry<String, JsonElement> a : (spec.has("add") ? spec.getAsJsonObject("add") : new JsonObject()).entrySet()) {
            java.math.BigDecimal sum = decimal(r.col(a.getKey()));
            for (Map<String, String> m : spec.has("section") ? sections.getOrDefault(str(spec, "section"), new ArrayList<>()) : Arrays.asList(params)) {
                Matcher t = Pattern.compile("([+-]?)(\\w+)(?:\\*(\\w+))?").matcher(a.getValue().getAsString());
                while (t.find()) {
                    String factor = t.group(3) == null ? null : lookup(m, t.group(3));
                    java.math.BigDecimal v = decimal(String.valueOf(lookup(m, t.group(2))))
                            .multiply(factor == null || factor.trim().isEmpty() ? java.math.BigDecimal.ONE : decimal(factor));
                    sum = t.group(1).equals("-") ? sum.subtract(v) : sum.add(v);
                }
            }
            put(r, a.getKey(), sum.stripTrailingZeros().toPlainString());
        }
    }

    private void set(Row row, JsonObject spec, Map<String, String> params) {
        if (spec.has("set")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) {
                put(row, e.getKey(), fill(e.getValue().getAsString(), params));
            }
        }
    }

    private static String rename(JsonObject spec, String sent) {
        if (spec.has("rename")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("rename").entrySet()) {
                if (e.getKey().equalsIgnoreCase(sent)) {
                    return e.getValue().getAsString();
                }
            }
        }
        return sent;
    }

    /** Puts a value under the row's own spelling of the column when it has one. */
    private static void put(Row row, String column, String value) {
        for (String k : row.keySet()) {
            if (k.equalsIgnoreCase(column)) {
                row.put(k, value);
                return;
            }
        }
        row.put(column, value);
    }

    // ---- pages ----

    /**
     * html/<UserGUID>/00/<id>: the "body" of that row of table "notices" as a page (null for others).
     */
    private String page(String function) {
        Row notice = first("notices", "id", function.substring(function.lastIndexOf('/') + 1));
        return notice == null ? null : notice.col("body").replace("\\\\", "\\").replace("\\/", "/"); // the JSON escapes of the polled text, undone
    }

    // ---- images ----

    /** A plain placeholder picture for an id that the "pictures" table holds; null for others. */
    private byte[] image(String function, String query) throws IOException {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String[] parts = function.split("/");
        String id = q.containsKey("ProductID") ? q.get("ProductID") : q.containsKey("ImageID") ? q.get("ImageID")
                : q.containsKey("ID") ? q.get("ID") : parts[parts.length - 1];
        String kind = parts[0].toLowerCase();
        Row picture = null;
        for (Row r : rows("pictures")) {
            if (kind.equalsIgnoreCase(r.col("kind")) && id.equalsIgnoreCase(r.col("id"))) {
                picture = r;
            }
        }
        if (picture == null) {
            return null;
        }
        int width = number(q.get("Width"), 200);
        BufferedImage img = new BufferedImage(width, width * 3 / 4, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(picture.col("color") == null ? "#5B8DB8" : picture.col("color")));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- downloads ----

    /** DownloadDB: a zip holding db.db, an SQLite database with a table of the held rows for each TabName asked. */
    private byte[] offlineDatabase(String body) throws IOException {
        File db = File.createTempFile("offline", ".db");
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.getAbsolutePath())) {
            for (Map<String, String> tab : sections(lenient(body).getAsJsonObject()).getOrDefault("Tab", new ArrayList<>())) {
                String table = tab.getOrDefault("TabName", "").replaceAll("\\W", "");
                List<String> cols = new ArrayList<>();
                for (Row r : rows(table)) {
                    for (String col : r.keySet()) {
                        if (!cols.contains(col)) {
                            cols.add(col);
                        }
                    }
                }
                if (table.isEmpty() || cols.isEmpty()) {
                    continue;
                }
                c.createStatement().execute("create table [" + table + "] ([" + String.join("] text, [", cols) + "] text)");
                try (PreparedStatement insert = c.prepareStatement("insert into [" + table + "] values ("
                        + String.join(",", Collections.nCopies(cols.size(), "?")) + ")")) {
                    for (Row r : rows(table)) {
                        for (int i = 0; i < cols.size(); i++) {
                            insert.setString(i + 1, r.get(cols.get(i)));
                        }
                        insert.executeUpdate();
                    }
                }
            }
        } catch (SQLException e) {
            throw new IOException(e);
        }
        byte[] zip = zip(Collections.singletonMap("db.db", Files.readAllBytes(db.toPath())));
        db.delete();
        return zip;
    }

    /** GetPrintFile: a zip of the print templates in the folder printfiles beside the data files, or null without one. */
    private byte[] printFiles() throws IOException {
        File[] files = dataDir == null ? null : new File(dataDir, "printfiles").listFiles();
        if (files == null) {
            return null;
        }
        Map<String, byte[]> entries = new TreeMap<>();
        for (File f : files) {
            entries.put(f.getName(), Files.readAllBytes(f.toPath()));
        }
        return zip(entries);
    }

    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // ---- request reading ----

    private static JsonElement lenient(String text) {
        JsonReader reader = new JsonReader(new StringReader(text));
        reader.setLenient(true);
        return JsonParser.parseReader(reader);
    }

    /**
     * The request's values by name, any case: the envelope's, then the first row of each Detail section, then the
     * "k=v;k=v" pairs of chvParams and Params values (a later one wins).
     */
    static Map<String, String> params(JsonObject request) {
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (List<Map<String, String>> section : sections(request).values()) {
            if (!section.isEmpty()) {
                params.putAll(section.get(0));
            }
        }
        for (String key : new String[]{"Params", "chvParams"}) {
            String v = params.get(key);
            if (v != null && v.contains("=")) {
                for (String pair : v.split(";")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2 && !kv[0].trim().isEmpty()) {
                        params.put(kv[0].trim(), kv[1].trim());
                    }
                }
            }
        }
        return params;
    }

    /** The Detail's sections (BillIdx, BillDrf, Tab…): each a list of rows of string values. */
    static Map<String, List<Map<String, String>>> sections(JsonObject request) {
        Map<String, List<Map<String, String>>> sections = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String detail = str(request, "Detail").trim();
        if (detail.isEmpty()) {
            return sections;
        }
        JsonElement d;
        try {
            d = lenient(detail);
        } catch (RuntimeException e) {
            return sections;
        }
        if (d.isJsonArray()) {
            JsonObject o = new JsonObject();
            o.add("Detail", d);
            d = o;
        }
        if (!d.isJsonObject()) {
            return sections;
        }
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject().entrySet()) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : single(e.getValue())) {
                if (r.isJsonObject()) {
                    Map<String, String> m = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> c : r.getAsJsonObject().entrySet()) {
                        m.put(c.getKey(), c.getValue().isJsonPrimitive() ? c.getValue().getAsString()
                                : c.getValue().isJsonNull() ? "" : c.getValue().toString());
                    }
                    rows.add(m);
                }
            }
            sections.put(e.getKey(), rows);
        }
        return sections;
    }

    // ---- helpers ----

    private static final Pattern FIELD = Pattern.compile("\\{(\\w+)(?:\\.(\\w+)@(\\w+))?(-\\d+)?(?:\\|([^}?]*))?(?:\\?(\\w+)(!?)=([\\w,]*))?\\}");

    /**
     * A template: {name} takes the request's (or row's) value, {today} and {now} the date, {today-N} N days before;
     * {month} and {quarter} the yyyy-MM of this month and of the first month of this quarter;
     * {table.column@name} the column of the row of that table whose id is the value of name (e.g.
     * {clients.name@clientId}); {name|text} gives text where the value is empty; a value or lookup ending in ?name=a,b (?name!=a,b)
     * is given only where the value of name is one of a,b (none of them), e.g. {companyinfo.name@c_id?billtype=150,162};
     * side by side lookups of one column by one name are alternatives, the first that holds a value is given (a unit held
     * as client and supplier: {clients.name@c_id}{suppliers.name@c_id} gives its name once).
     */
    private String fill(String template, Map<String, String> values) {
        Matcher m = FIELD.matcher(template);
        StringBuffer out = new StringBuffer();
        String look = null;
        int end = -1;
        boolean had = false;
        while (m.find()) {
            String name = m.group(1);
            boolean off = m.group(6) != null && Arrays.asList(m.group(8).split(","))
                    .contains(String.valueOf(lookup(values, m.group(6)))) == !m.group(7).isEmpty();
            Row joined = m.group(2) == null || off ? null : first(name, "id", lookup(values, m.group(3)));
            String v = m.group(2) != null ? (joined == null ? "" : joined.col(m.group(2))) : off ? ""
                    : name.equals("today") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()
                    + (m.group(4) == null ? 0 : Long.parseLong(m.group(4)) * 86400000L)))
                    : name.equals("now") ? now() : name.equals("month") ? new SimpleDateFormat("yyyy-MM").format(new Date())
                    : name.equals("quarter") ? quarter() : lookup(values, name);
            v = (v == null || v.isEmpty()) && m.group(5) != null ? m.group(5) : v;
            boolean alternative = m.group(2) != null && m.start() == end && (m.group(2) + "@" + m.group(3)).equals(look);
            v = alternative && had ? "" : v;
            had = (alternative && had) || (v != null && !v.isEmpty());
            look = m.group(2) == null ? null : m.group(2) + "@" + m.group(3);
            end = m.end();
            m.appendReplacement(out, Matcher.quoteReplacement(v == null ? "" : v));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String lookup(Map<String, String> values, String name) {
        String v = values.get(name);
        if (v == null) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
        }
        return v;
    }

    private static Map<String, String> merged(Map<String, String> params, Map<String, String> row) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        m.putAll(params);
        m.putAll(row);
        return m;
    }

    private static String quarter() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return String.format("%04d-%02d", c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) / 3 * 3 + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int compare(String a, String b) {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static int number(String s, int otherwise) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private Row toRow(JsonObject o) {
        Row r = new Row();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
                    : e.getValue().isJsonNull() ? "" : new Gson().toJson(e.getValue());
            r.put(e.getKey(), v.contains("{today") || v.contains("{now}") ? fill(v, new TreeMap<>()) : v);
        }
        return r;
    }

    private Row first(String table, String column, String value) {
        return first(rows(table), column, value);
    }

    private static Row first(List<Row> rows, String column, String value) {
        for (Row r : rows) {
            if (value != null && value.equalsIgnoreCase(r.col(column))) {
                return r;
            }
        }
        return null;
    }

    private List<Object> select(String table) {
        return new ArrayList<>(rows(table));
    }

    private static Row without(Row row, String column) {
        Row r = new Row();
        for (Map.Entry<String, String> e : row.entrySet()) {
            if (!e.getKey().equalsIgnoreCase(column)) {
                r.put(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * The reply as the app reads it: single-quoted JSON wrapped in double quotes. Quotes inside values become
     * typographic ones, since every parser of the app turns ' into " or scans for '; a backslash goes as the data
     * has it (a JSON escape).
     */
    static String quoted(Object value) {
        return "\"" + single(value) + "\"";
    }

    private static String single(Object value) {
        StringBuilder sb = new StringBuilder();
        if (value instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append('\'').append(e.getKey()).append("':").append(single(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (value instanceof List) {
            sb.append('[');
            for (Object o : (List<?>) value) {
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append(single(o));
            }
            return sb.append(']').toString();
        }
        String s = value == null ? "" : value.toString();
        return "'" + s.replace("'", "’").replace("\"", "”").replace("\n", " ").replace("\r", "") + "'";
    }
}
