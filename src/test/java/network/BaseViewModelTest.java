/*
 * Exercises BaseViewModel's requests against the stub server: a category load, a login the server
 * rejects, and a call while the server is down. into adapts an AtomicReference into an ApiCallback
 * that records "ok" or the failure message, so a test can wait until it becomes non-null. The
 * reference is atomic because the callback may run on a thread other than the test's.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.GuideActivity;
import com.xw.jxsbb.TestSupport;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.bean.CategoryBean;
import com.xw.jxsbb.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {
    private ApiStubServer server;
    private BaseViewModel vm;

    @Before
    public void setUp() {
        server = TestSupport.server();
        vm = new BaseViewModel();
    }

    /** Records what reached the callback: "ok", or the failure's message. */
    private static <T> ApiCallback<T> into(AtomicReference<String> result) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set("ok");
            }

            @Override
            public void onFailure(String msg) {
                result.set(msg);
            }
        };
    }

    @Test
    public void categoriesComeFromTheServerWithTheStoredIds() {
        // The three values stored in MMKV must appear as the authorization, guid and temp-id
        // headers on the /api/categories request the stub records.
        MMKV.defaultMMKV().putString("app_token", "Bearer abc");
        MMKV.defaultMMKV().putString("app_guid", "g-1");
        MMKV.defaultMMKV().putString("app_temp_id", "t-1");
        vm.getCategories();
        TestSupport.waitFor(() -> vm.getCategoryListBean().getValue() != null);
        assertEquals(3, vm.getCategoryListBean().getValue().getList().size());
        CategoryBean first = vm.getCategoryListBean().getValue().getList().get(0);
        assertEquals(1, first.getId());
        assertEquals("挖掘机", first.getName());
        assertTrue(server.requestHeaders.stream().anyMatch(h -> h.get("path").equals("/api/categories")
                && "Bearer abc".equals(h.get("authorization")) && "g-1".equals(h.get("guid"))
                && "t-1".equals(h.get("temp-id"))));
    }

    @Test
    public void aBusinessErrorReachesTheCallerThenLogin() {
        // A live GuideActivity is needed so there is a current screen for the error handling to
        // replace.
        GuideActivity current = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AtomicReference<String> result = new AtomicReference<>();
        vm.login("13800000000", "wrong", into(result));
        TestSupport.waitFor(() -> result.get() != null);
        // The server's message reaches the caller's onFailure, after which LoginActivity is
        // started and the current screen finishes.
        assertEquals("验证码错误", result.get());
        assertEquals(LoginActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
        assertTrue(current.isFinishing());
    }

    @Test
    public void aDeadServerIsANetworkError() {
        GuideActivity current = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AtomicReference<String> result = new AtomicReference<>();
        // The finally block restores the server even if the wait times out, so later tests get a
        // live server.
        server.down = true;
        try {
            vm.sendCode("13800000000", into(result));
            TestSupport.waitFor(() -> result.get() != null);
        } finally {
            server.down = false;
        }
        // A network failure reports a message with the network-error prefix and, unlike the
        // business error, starts no login screen.
        assertTrue(result.get(), result.get().startsWith("网络异常"));
        assertNull(shadowOf(current).getNextStartedActivity());
    }
}
