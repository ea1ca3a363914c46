package com.xw.jxsbb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.NumberPicker;

import com.xw.jxsbb.R;
import com.xw.jxsbb.TestSupport;
import com.xw.jxsbb.databinding.ActSendInfoBinding;
import com.xw.jxsbb.ui.dialog.ClubTermsAndPrivacyDialog;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import tools.LinkClickableSpan;

@RunWith(RobolectricTestRunner.class)
public class SendInfoActivityTest {
    private SendInfoActivity activity;
    private ActSendInfoBinding binding;

    @Before
    public void setUp() {
        TestSupport.server();
        Intent intent = new Intent().putExtra("cid", 1).putExtra("aid", 12).putExtra("bid", 123);
        activity = Robolectric.buildActivity(SendInfoActivity.class, intent).setup().get();
        binding = activity.getBinding();
    }

    /** Turns a wheel one step on, as its arrow does, so its change listener runs. */
    private static void stepOn(NumberPicker wheel) {
        ReflectionHelpers.callInstanceMethod(wheel, "changeValueByOne", ClassParameter.from(boolean.class, true));
    }

    private ClubTermsAndPrivacyDialog clubDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (ClubTermsAndPrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("ClubTermsAndPrivacyDialog");
    }

    @Test
    public void regionListFillsThePickerAndTheChoiceFillsTheCity() {
        assertEquals(5, activity.getOptions1Items().size());
        assertEquals("广东省", activity.getOptions1Items().get(1).getPickerViewText());
        assertEquals(Arrays.asList("广州市", "深圳市", "佛山市"), activity.getOptions2Items().get(1));
        assertEquals(3, activity.getOptions1Items().get(1).getCityList().get(0).getArea().size());

        binding.idSelArea.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker provinces = picker.findViewById(R.id.options1);
        NumberPicker cities = picker.findViewById(R.id.options2);
        assertEquals("北京市", provinces.getDisplayedValues()[0]);
        stepOn(provinces);
        assertEquals("佛山市", cities.getDisplayedValues()[2]);
        stepOn(cities);
        picker.findViewById(R.id.btnSubmit).performClick();

        assertEquals("广东省  深圳市", binding.idEtCity.getText().toString());
        assertFalse(picker.isShowing());
    }

    @Test
    public void submitRefusesAnIncompleteFormInOrder() {
        binding.idTvSend1.performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        binding.idEtName.setText("张三");
        binding.idTvSend1.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        binding.idEtPhone.setText("12345678901");
        binding.idTvSend1.performClick();
        assertEquals("手机号填写异常", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.server().leads.stream().noneMatch(l -> "12345678901".equals(l.get("phone"))));
    }

    @Test
    public void agreeingInTheClubDialogTicksBothAndTheNextSubmitSendsTheLead() {
        binding.idEtName.setText("李四");
        binding.idEtPhone.setText("13800138001");
        binding.idIvCheck.performClick();
        assertTrue(activity.isAgree);

        binding.idTvSend1.performClick();
        clubDialog().getBinding().btnDisagree.performClick();
        assertFalse(activity.isAgree2);
        binding.idTvSend1.performClick();
        clubDialog().getBinding().btnAgree.performClick();
        assertTrue(activity.isAgree && activity.isAgree2);
        assertNull(clubDialog());

        binding.idTvSend1.performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        Map<String, String> lead = TestSupport.server().leads.stream()
                .filter(l -> "13800138001".equals(l.get("phone"))).findFirst().get();
        assertEquals("李四", lead.get("name"));
        // The ids go out as aid, bid, cid in the cid, scid, bid fields.
        assertEquals(Arrays.asList("12", "123", "1"), Arrays.asList(lead.get("cid"), lead.get("scid"), lead.get("bid")));
    }

    @Test
    public void agreementLinkOpensItsPageAndBackCloses() {
        Spanned text = (Spanned) binding.idLoginCheckTv.getText();
        assertEquals("同意 《用户协议》和《隐私政策》", text.toString());
        text.getSpans(0, text.length(), LinkClickableSpan.class)[1].onClick(binding.idLoginCheckTv);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://docs.example/privacy_protocol.html", web.getStringExtra("nwa_url"));

        ((View) ReflectionHelpers.getField(binding.toolbar, "mNavButtonView")).performClick();
        assertTrue(activity.isFinishing());
    }
}
