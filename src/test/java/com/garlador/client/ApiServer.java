package com.garlador.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.paging.ui.AppConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A server on this machine that the app's API setting (AppConfig.apiUrl) points at while a test
 * runs: the test gives the answer of each path ("v1/member/login"), reads the requests the app
 * sent, and waits for the app's background work with idleUntil. One server serves every test of
 * the run, so the app's clients, built once for that address, keep reaching it; each test starts
 * with no answers and no requests.
 */
public final class ApiServer extends ExternalResource {
    private static MockWebServer shared;
    public final MockWebServer server;
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();

    public ApiServer() {
        synchronized (ApiServer.class) {
            if (shared == null) {
                shared = new MockWebServer();
                try {
                    shared.start();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            server = shared;
        }
    }

    @Override
    protected void before() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                MockResponse answer = answers.get(pathOf(request));
                return answer == null ? new MockResponse().setResponseCode(404) : answer;
            }
        });
        AppConfig.apiUrl = server.url("/api/").toString();
    }

    /** Answers every request to path (relative to the API base) with json. */
    public ApiServer answer(String path, String json) {
        return answer(path, json, "application/json");
    }

    /** Answers every request to path with body of the given content type (e.g. text/event-stream). */
    public ApiServer answer(String path, String body, String contentType) {
        answers.put(path, new MockResponse().setHeader("Content-Type", contentType).setBody(body));
        return this;
    }

    /** The last request the app sent to path, waiting for it while the main looper runs. */
    public RecordedRequest request(String path) {
        idleUntil(() -> find(path) != null);
        return find(path);
    }

    private RecordedRequest find(String path) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            if (path.equals(pathOf(request))) {
                found = request;
            }
        }
        return found;
    }

    private static String pathOf(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        return path.startsWith("/api/") ? path.substring(5) : path;
    }

    /**
     * Runs the main looper until condition holds (background threads get 20 ms between turns);
     * fails after 1500 turns, at least 30 s, which stretch with the machine's load where a clock
     * limit would not.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int turns = 0; !condition.getAsBoolean(); turns++) {
            if (turns > 1500) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
