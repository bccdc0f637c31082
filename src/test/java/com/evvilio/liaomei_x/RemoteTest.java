/*
 * Runs the presenters and the model against a local HTTP server started for each test. The @Before
 * method picks a free port, launches Python's http.server over stubs/server, waits until it
 * accepts a connection and then points RetrofitUtil at it through a system property. The @After
 * method clears that property and stops the process. The server's output is gathered into log, so
 * a test can tell which requests were made and how they were answered, such as a 404 for a missing
 * page.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilio.liaomei_x.main.model.ContentListModel;
import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.presenter.ContentListPresenter;
import com.evvilio.liaomei_x.main.presenter.HomePresenter;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;
import com.evvilio.liaomei_x.main.view.activity.ContentListActivity;
import com.evvilio.liaomei_x.main.view.fragment.HomeFragment;
import com.evvilio.liaomei_x.util.RetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

/**
 * The presenters' remote loads, against stubs/server served on loopback by Python's
 * http.server.
 */
public class RemoteTest extends AppTestBase {

    private Process server;
    /**
     * A StringBuffer is used because the reader thread appends to it while the test thread reads
     * it.
     */
    private final StringBuffer log = new StringBuffer();

    @Before
    public void serveStubs() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed again so the
        // server can bind that number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // http.server writes its request lines to stderr, so merging the error stream brings them
        // into the same output that log collects.
        server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(port), "--bind", "127.0.0.1",
                "--directory", new File("stubs/server").getAbsolutePath()).redirectErrorStream(true).start();
        // The output is drained on a separate thread so the server never stalls on a full pipe;
        // readLine returns null once the process ends.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    log.append(line).append('\n');
                }
            } catch (Exception ignored) {
                // the server stopped
            }
        });
        // A daemon thread does not keep the JVM running after the tests end.
        reader.setDaemon(true);
        reader.start();
        // Connection attempts repeat every 50 ms for up to 10 s; on timeout the assertion fails
        // and shows the server output so far, such as an error from python3.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                assertTrue("server started: " + log, System.currentTimeMillis() < end);
                Thread.sleep(50);
            }
        }
        // The base URL is set only after a connection has succeeded, so the app never sees a port
        // that isn't answering yet.
        System.setProperty(RetrofitUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so later tests don't reach for this
        // port.
        System.clearProperty(RetrofitUtil.BASE_URL_PROPERTY);
        server.destroy();
    }

    @Test
    public void titleListFillsHomeAndOpensItsList() throws Exception {
        Activity main = launch();
        click(main.findViewById(R.id.id_search_radiobutton));
        HomeFragment home = fragment(main, HomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_content);
        // The presenter is built by hand on the live fragment and activity, so its load fills that
        // fragment's list from the stub server.
        new HomePresenter(home, main).load();
        waitFor("the remote titles", () -> rows(list).equals(Arrays.asList("早安", "晚安", "情话")));
        clickRow(list, 2);
        Intent open = nextStarted(main);
        // The third title (row 2) opens its list with id 3, and the title becomes the new screen's
        // title.
        assertEquals(3, open.getIntExtra("id", 0));
        assertEquals("情话", start(open, ContentListActivity.class).getTitle().toString());
    }

    @Test
    public void contentPageFillsTheListAndMissingPageLeavesIt() {
        // With id 1 and a title supplied, the screen loads that page by itself; it holds 3
        // sentences.
        ContentListActivity screen = start(new Intent(context, ContentListActivity.class)
                .putExtra("id", 1).putExtra("title", "早安"), ContentListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_content);
        waitFor("the stored sentences", () -> rows(list).size() == 3);
        List<String> stored = rows(list);

        new ContentListPresenter(screen, screen).load(9);
        // A log line ending in status 404 for page 9 shows the request was made and answered as
        // missing.
        waitFor("the missing page asked for", () -> log.indexOf("liaomeicontent9.json HTTP/1.1\" 404") >= 0);
        // Idling several times gives any delayed handling of the failure time to run before the
        // rows are compared, and the list must be unchanged.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertEquals(stored, rows(list));
        String[] failure = new String[1];
        // The model is called directly to capture the message its failure path hands to the
        // callback.
        new ContentListModel().getData(9, new PresenterCallBack<ContentListBean>() {
            @Override
            public void onResponse(ContentListBean response) {
                failure[0] = "a page";
            }

            @Override
            public void onFailure(String error) {
                failure[0] = error;
            }
        });
        waitFor("the missing page reported", () -> failure[0] != null);
        assertEquals("获取数据失败", failure[0]);

        new ContentListPresenter(screen, screen).load(2);
        // Page 2 replaces the rows instead of appending: there are still 3 rows, now including one
        // of page 2's sentences.
        waitFor("page 2", () -> rows(list).size() == 3 && rows(list).contains("你是我今天最想见的人。"));
        clickRow(list, 0);
        Intent open = nextStarted(screen);
        assertEquals(201, ((com.evvilio.liaomei_x.main.model.local.Write) open.getSerializableExtra("write")).getId().intValue());
        start(open, ContentDetailActivity.class);
    }
}
