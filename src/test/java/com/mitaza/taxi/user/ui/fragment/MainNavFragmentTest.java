/*
 * Robolectric tests of the drawer fragment inside MainActivity, run against a real HTTP server
 * process on port 8088 started from stubs/TaxiServer.java for each test. A user is signed in by
 * writing user_id into the "cache" preferences, and the drawer is checked through its view fields.
 * Requests answer on a background thread and reach the main looper only when it is idled, so the
 * tests poll until the latest dialog closes. The test registers itself on the EventBus to count
 * NoLoginEvent posts.
 */
package com.mitaza.taxi.user.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.os.Looper;
import android.view.View;

import com.mitaza.taxi.user.R;
import com.mitaza.taxi.user.bean.ShareProxyBean;
import com.mitaza.taxi.user.bean.support.*;
import com.mitaza.taxi.user.manager.CacheManager;
import com.mitaza.taxi.user.ui.activity.*;

import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainNavFragmentTest {

    private final CacheManager cache = CacheManager.getInstance();
    private final EventBus bus = EventBus.getDefault();
    private Process server;
    private ActivityController<MainActivity> controller;
    private MainNavFragment drawer;
    private int noLogins;

    @Before
    public void startServer() throws Exception {
        // Runs the server source file with the same JDK in source-launch mode. The working
        // directory must be the project root for the relative path to resolve.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/TaxiServer.java").start();
        // Blocks until the server prints its start line after listening, so the first request
        // cannot hit a closed port. If the process dies first, nextLine throws
        // NoSuchElementException.
        new Scanner(server.getInputStream()).nextLine();
        bus.register(this);
    }

    @After
    public void leave() throws Exception {
        bus.unregister(this);
        server.destroy();
        server.waitFor();
        // Every test calls start, so controller is set. After destroy, the fragment must have
        // unbound its views and left the EventBus, or it would still receive events.
        controller.pause().stop().destroy();
        assertNull(drawer.ivHead);
        assertFalse(bus.isRegistered(drawer));
    }

    @Subscribe
    public void onNoLogin(NoLoginEvent event) {
        noLogins++;
    }

    private void signIn(String userId) {
        // commit writes synchronously; CacheManager reads this same file, so the drawer sees the
        // id as soon as it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE).edit()
                .putString("user_id", userId).commit();
    }

    private void start(String userId) {
        if (userId != null) {
            signIn(userId);
            cache.saveNickName("缓存名");
            // The cached avatar URL carries the user id, so a test can tell which user's URL is
            // stored.
            cache.saveAvatar("//localhost:8088/avatar/" + userId + ".png");
        }
        // setup runs the activity through create, start and resume, so the drawer fragment exists
        // when findFragmentById runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        drawer = (MainNavFragment) controller.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s, and idles the main looper each round so
        // callbacks posted there run. The final assert fails the test on a timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean dialogShowing() {
        // getLatestDialog is null if no dialog was ever shown, which would throw here, so
        // awaitAnswer needs a request that showed the progress dialog.
        return ShadowDialog.getLatestDialog().isShowing();
    }

    private static void awaitAnswer() throws InterruptedException {
        await(() -> !dialogShowing());
    }

    private void tap(int id) {
        // Idling after the click runs any work the click posted to the main looper.
        drawer.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private int headResId() {
        // Robolectric reports -1 for a drawable not created from a resource, and the tests read
        // that as the image loaded from the avatar URL.
        return shadowOf(drawer.ivHead.getDrawable()).getCreatedFromResId();
    }

    private String name() {
        return drawer.tvName.getText().toString();
    }

    private String level() {
        return drawer.tvAgentLevel.getText().toString();
    }

    @Test
    public void startsSignedOutAndTapsOnlyPostNoLogin() {
        // With no user_id, the drawer shows its signed-out name and head. Each of the three taps
        // posts one NoLoginEvent, starting no screen and showing no dialog.
        start(null);
        assertEquals("未登录", name());
        assertEquals(R.drawable.btn_modify_head, headResId());
        tap(R.id.iv_head);
        tap(R.id.ll_my_agent);
        tap(R.id.ll_my_settings3);
        assertEquals(3, noLogins);
        assertNull(next());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void headerFromServerOnStartAndUserInfoEvent() throws Exception {
        start("1");
        awaitAnswer();
        assertEquals("小王", name());
        assertEquals("//localhost:8088/avatar/1.png", cache.getAvatar());
        await(() -> headResId() == -1);
        String[] labels = {"普通会员", "代理商", "合伙人"};
        assertEquals(labels[0], level());
        // Re-signs as users 2 and 3, expecting labels[user - 1]: user 2 expects labels[1] and user
        // 3 labels[2]. The progress dialog must show at once on each UserInfoEvent.
        for (int user = 2; user <= 3; user++) {
            signIn("" + user);
            bus.post(new UserInfoEvent());
            assertTrue(dialogShowing());
            awaitAnswer();
            assertEquals(labels[user - 1], level());
        }
        assertEquals("张总", name());
    }

    @Test
    public void headerFromCacheKeptOnOtherCodeOrFailure() throws Exception {
        // User 9's first answer must leave the default head rather than a loaded image.
        start("9");
        awaitAnswer();
        assertEquals(R.drawable.user_head_def, headResId());
        // Waiting for the process to exit closes the port, so the next fetch fails on the network.
        // The drawer must then keep the cached name and avatar and show an empty level.
        server.destroy();
        server.waitFor();
        bus.post(new UserInfoEvent());
        awaitAnswer();
        assertEquals("缓存名", name());
        assertEquals("//localhost:8088/avatar/9.png", cache.getAvatar());
        assertEquals("", level());
    }

    @Test
    public void editEventsReloadFromCache() throws Exception {
        // No awaitAnswer here. Type 1 reloads the name from the cache, type 2 must leave it as it
        // is, and type 0 reloads the avatar until it shows as a loaded image.
        start("9");
        cache.saveNickName("新名");
        bus.post(new UserInfoEditEvent(1));
        bus.post(new UserInfoEditEvent(2));
        assertEquals("新名", name());
        cache.saveAvatar("//localhost:8088/avatar/2.png");
        bus.post(new UserInfoEditEvent(0));
        await(() -> headResId() == -1);
    }

    @Test
    public void signedInTapsOpenTheirScreens() {
        start("9");
        // Pairs of view id and expected screen class, read two at a time by the loop below.
        Object[] entries = {R.id.iv_head, AccountActivity.class, R.id.ll_my_order, MyTravelActivity.class,
                R.id.ll_my_wallet, WalletActivity.class, R.id.ll_my_settings, SettingsActivity.class,
                R.id.ll_my_share, ShareActivity.class, R.id.ll_my_settings_law, LawActivity.class,
                R.id.ll_my_settings1, FeedBackActivity.class, R.id.ll_my_settings2, AboutActivity.class};
        for (int i = 0; i < entries.length; i += 2) {
            tap((int) entries[i]);
            assertEquals(entries[i + 1], shadowOf(next()).getIntentClass());
        }
        // For a signed-in user these two entries start no screen.
        tap(R.id.ll_my_record);
        tap(R.id.ll_my_service);
        assertNull(next());
    }

    @Test
    public void logoutSignsOutAtServerAndResetsHeader() throws Exception {
        // Cancel closes the question dialog without a request. Submit closes it and shows the
        // progress dialog until the logout answer arrives.
        start("2");
        awaitAnswer();
        tap(R.id.ll_my_settings3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialogShowing());
        tap(R.id.ll_my_settings3);
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.tv_submit).performClick();
        assertFalse(question.isShowing());
        assertTrue(dialogShowing());
        // Waits on the cached id rather than the dialog, since the id is cleared only when the
        // server answers code 0.
        await(() -> !cache.isLogin());
        assertFalse(dialogShowing());
        assertEquals("未登录", name());
        assertEquals(R.drawable.btn_modify_head, headResId());
        assertEquals(View.GONE, drawer.llAgentLevel.getVisibility());
        // Asks the server directly: after the logout it must answer user 2 with code 1.
        URL info = new URL("http://localhost:8088/user/info?user_id=2");
        assertTrue(new Scanner(info.openStream()).nextLine().startsWith("{\"code\":1"));
    }

    @Test
    public void agentOpensTheScreenItsLevelCallsFor() throws Exception {
        // User 9's proxy answer opens nothing. User 1's opens WantAgentActivity with a level-0
        // bean and type 0, and user 3's opens IncomeActivity.
        start("9");
        awaitAnswer();
        tap(R.id.ll_my_agent);
        awaitAnswer();
        assertNull(next());
        signIn("1");
        tap(R.id.ll_my_agent);
        awaitAnswer();
        Intent want = next();
        assertEquals(WantAgentActivity.class, shadowOf(want).getIntentClass());
        assertEquals(0, ((ShareProxyBean) want.getSerializableExtra("bean")).getData().getAgent_level());
        assertEquals(0, want.getIntExtra("type", -1));
        signIn("3");
        tap(R.id.ll_my_agent);
        awaitAnswer();
        assertEquals(IncomeActivity.class, shadowOf(next()).getIntentClass());
    }
}
