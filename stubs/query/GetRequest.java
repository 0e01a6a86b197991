// Stand-in for Crashlytics' HttpGetRequest under a cleaner name (Crashlytics is not served): a GET of
// url with queryParams appended and headers sent; execute answers the status code and body.
package query;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class GetRequest {
    public String url;
    public Map<String, String> queryParams;
    /**
     * Starts out null here, unlike the Crashlytics request, which starts with an empty header map,
     * so header and execute need it set first.
     */
    public Map<String, String> headers;

    public GetRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Response execute() throws IOException {
        StringBuilder query = new StringBuilder();
        if (queryParams != null) {
            for (Map.Entry<String, String> param : queryParams.entrySet()) {
                query.append(query.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=')
                        .append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        String fullUrl = query.length() == 0 ? url : url + "?" + query;
        HttpURLConnection connection = (HttpURLConnection) new URL(fullUrl).openConnection();
        try {
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            if (in != null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    body = out.toString("UTF-8");
                } finally {
                    in.close();
                }
            }
            return new Response(code, body);
        } finally {
            connection.disconnect();
        }
    }

    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
