// Stand-in for the okhttp-sse listener slot under the name the code uses: it holds the event
// source while the stream is being read, and null once it ends.
package P6;

public class StreamHandler {
    public Object eventSource;
}
