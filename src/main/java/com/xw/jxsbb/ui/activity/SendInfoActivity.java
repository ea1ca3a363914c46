/*
 * Collects a name, phone number and province/city choice and submits them, with three ids read
 * from the launching intent, through the view model. doInit reads the ids and loads the region
 * lists; doEvent attaches SendInfoClickListener instances for the area picker, both agreement
 * checkboxes and submit. The picker callback fills userSelArea and userSelArea2, so submitting
 * without picking sends their initial empty strings.
 */
package com.xw.jxsbb.ui.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.R;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.bean.JsonBean;
import com.xw.jxsbb.databinding.ActSendInfoBinding;
import com.xw.jxsbb.ui.dialog.ClubTermsAndPrivacyDialog;
import listener.AgreementListener;
import json.GsonHelper;
import network.ApiCallback;
import optionpicker.OptionsPickerBuilder;
import optionpicker.OptionsPickerView;
import picker.PickerConfig;
import tools.LinkClickableSpan;
import tools.PhoneValidator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 填写姓名、手机号和城市并提交
 */
public final class SendInfoActivity extends CoreViewBindingActivity<ActSendInfoBinding, BaseViewModel> {

    @Override
    public ActSendInfoBinding getViewBinding() {
        return ActSendInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Ids taken from the intent extras in doInit; a missing extra leaves 0, which is still sent as
     * "0" on submit.
     */
    private int cid, aid, bid;
    private String userSelArea = "", userSelArea2 = "";

    /**
     * Province entries from the parsed JSON; options2Items holds, at the same index, that
     * province's city names, so both lists must stay the same length for the picker lookups.
     */
    private List<? extends JsonBean> options1Items = new ArrayList();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList();

    /**
     * Set by the two checkbox images or together by the dialog's agree callback; submit needs both
     * true.
     */
    boolean isAgree = false, isAgree2 = false;

    @Override
    public void observeViewModel() {
    }

    @Override
    public void doInit() {
        getBinding().toolbar.setNavigationOnClickListener(new SendInfoClickListener(this, 0));

        TextView idLoginCheckTv = getBinding().idLoginCheckTv;
        initPrivacyTv(idLoginCheckTv);

        cid = getIntent().getIntExtra("cid", 0);
        aid = getIntent().getIntExtra("aid", 0);
        bid = getIntent().getIntExtra("bid", 0);

        // Must run before the area picker opens, since showPickerView reads the lists filled here.
        initJsonData();
    }

    @Override
    public void doEvent() {

        getBinding().idSelArea.setOnClickListener(new SendInfoClickListener(this, 1));

        getBinding().idIvCheck.setOnClickListener(new SendInfoClickListener(this, 2));

        getBinding().idIvCheck2.setOnClickListener(new SendInfoClickListener(this, 3));

        getBinding().idTvSend1.setOnClickListener(new SendInfoClickListener(this, 4));
    }

    private void initPrivacyTv(TextView idLoginCheckTv) {
        // setLineSpacing(8, 1) adds 8 pixels of extra space per line with multiplier 1;
        // LinkMovementMethod is needed or the spans below would not receive taps.
        idLoginCheckTv.setLineSpacing(8, 1);
        idLoginCheckTv.setMovementMethod(LinkMovementMethod.getInstance());
        idLoginCheckTv.setText("");

        String privacy1 = "https://docs.example/service_protocol.html";
        String privacy2 = "https://docs.example/privacy_protocol.html";

        String httpIn = "《用户协议》";
        String httpIn2 = "和";
        String httpIn3 = "《隐私政策》";

        SpannableString ss = null;

        // Text is built as a plain prefix, the user-agreement link, the connector and the
        // privacy-policy link, each link span covering its whole label.
        idLoginCheckTv.append("同意 ");

        ss = new SpannableString(httpIn);
        ss.setSpan(new LinkClickableSpan(this, privacy1, httpIn), 0, httpIn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        idLoginCheckTv.append(ss);

        idLoginCheckTv.append(httpIn2);

        ss = new SpannableString(httpIn3);
        ss.setSpan(new LinkClickableSpan(this, privacy2, httpIn3), 0, httpIn3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        idLoginCheckTv.append(ss);
    }

    private void initJsonData() {

        String jsonStr = GsonHelper.getJson(this);

        //  获取json中所有省份、城市和县区的数据
        ArrayList<JsonBean> jsonBean;
        jsonBean = parseData(jsonStr);

        options1Items = jsonBean;

        // For each province, copies its city names into a list appended to options2Items, so
        // province i's cities sit at options2Items.get(i); a province with no cities adds an empty
        // list.
        int len = jsonBean.size();
        for (int i = 0; i < len; i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreaList = new ArrayList<>();

            int cityLen = jsonBean.get(i).getCityList().size();
            for (int c = 0; c < cityLen; c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);

                //每个城市新建一个区县列表
                ArrayList<String> cityAreaArray = new ArrayList<>();

                cityAreaArray.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                cityAreaList.add(cityAreaArray);
            }

            //存放每个省的城市集合
            options2Items.add(cityList);
        }
    }

    /**
     * Parses a JSON array and maps each element with Gson; on any exception it prints the trace
     * and returns the entries parsed so far, so bad input yields a shorter or empty list rather
     * than a crash.
     */
    private ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detailList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            int len = data.length();
            for (int i = 0; i < len; i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detailList.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detailList;
    }

    /**
     * Casts the wildcard list to List<JsonBean>; the cast is unchecked and returns the same list
     * object, not a copy.
     */
    public List<JsonBean> getOptions1Items() {
        return (List<JsonBean>) options1Items;
    }

    public void setOptions1Items(List<? extends JsonBean> options1Items) {
        this.options1Items = options1Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return options2Items;
    }

    private void showPickerView() {
        PickerConfig builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "";

            // Empty lists give empty names; otherwise the city is looked up by both indices, e.g.
            // province 2, city 5 reads options2Items.get(2).get(5), and a province with no cities
            // gives an empty name.
            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "";

            String tx = opt1tx + "  " + opt2tx;

            getBinding().idEtCity.setText(String.valueOf(tx));

            userSelArea = opt1tx;

            userSelArea2 = opt2tx;
        }).config;
        //条件选择器
        builder.title = "城市选择";
        builder.dividerColor = Color.BLACK;
        builder.centerColor = Color.BLACK;
        builder.textSize = 20;
        OptionsPickerView pvOptions = new OptionsPickerView(builder);
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    public static final void onBackClick(SendInfoActivity act, View view) {
        act.finish();
    }

    public static final void onSelectAreaClick(SendInfoActivity act, View view) {
        act.showPickerView();
    }

    public static final void onAgreeCheckClick(SendInfoActivity act, View view) {
        act.isAgree = !act.isAgree;
        act.getBinding().idIvCheck.setImageResource(act.isAgree ? R.drawable.ic_sel_agree_act : R.drawable.ic_sel_agree_no);
    }

    public static final void onAgreeCheck2Click(SendInfoActivity act, View view) {
        act.isAgree2 = !act.isAgree2;
        act.getBinding().idIvCheck2.setImageResource(act.isAgree2 ? R.drawable.ic_sel_agree_act : R.drawable.ic_sel_agree_no);
    }

    /**
     * Validates in order: name non-empty, phone non-empty, phone passes PhoneValidator, both
     * agreements accepted; the first failing check shows a toast or dialog and returns without
     * sending.
     */
    public static final void onSubmitClick(SendInfoActivity act, View view) {

        String phone = act.getBinding().idEtPhone.getText().toString();
        String name = act.getBinding().idEtName.getText().toString();

        if (act.getBinding().idEtName.getText().length() == 0) {
            Toast.makeText(act, "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (act.getBinding().idEtPhone.getText().length() == 0) {
            Toast.makeText(act, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!PhoneValidator.isValid(phone)) {
            Toast.makeText(act, "手机号填写异常", Toast.LENGTH_SHORT).show();
            return;
        }

        // If either agreement is unchecked, the dialog is shown instead of submitting; agreeing
        // sets both flags and images but does not resubmit, so the user taps submit again.
        if (!act.isAgree || !act.isAgree2) {
            ClubTermsAndPrivacyDialog dialog = new ClubTermsAndPrivacyDialog();
            dialog.setOnAgreementListener(new AgreementListener() {
                @Override
                public void onAgree() {
                    act.isAgree = true;
                    act.isAgree2 = true;
                    act.getBinding().idIvCheck.setImageResource(R.drawable.ic_sel_agree_act);
                    act.getBinding().idIvCheck2.setImageResource(R.drawable.ic_sel_agree_act);
                }

                @Override
                public void onDisagree() {
                }
            });
            dialog.show(act.getSupportFragmentManager(), "ClubTermsAndPrivacyDialog");
            return;
        }

        // Sends province, city, phone and name, then the three ids as strings in aid, bid, cid
        // order.
        act.getVm().fetch(act.userSelArea, act.userSelArea2, phone, name,
                String.valueOf(act.aid), String.valueOf(act.bid), String.valueOf(act.cid),
                new ApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject bean) {
                        // On success the fields are cleared and the activity closes; on failure
                        // the returned message is shown and the inputs remain for another try.
                        Toast.makeText(act, "已提交", Toast.LENGTH_SHORT).show();
                        act.getBinding().idEtName.setText("");
                        act.getBinding().idEtPhone.setText("");
                        act.finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
