/*
 * Final screen of promotion creation. It shows the activity's poster or banner image fetched from
 * the server, switches between the two, opens a web editor for the selected kind and opens a
 * preview. AcPostPicType is shared state: it drives which button looks selected, which image URL
 * is loaded and which editor URL is built. The image is refetched on every onResume, so changes
 * made in the web editor show up on return. The create action posts a status change, then clears
 * earlier creation screens from the stack and stores a flag chosen by PromotionsType.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityPosterImage;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MyButton;
import com.tordetra.webview.WebViewActivity;

public class PosterSettingActivity extends BaseActivity {

    @BindView(R.id.tv_poster_setting_back)
    TextView tv_poster_setting_back;
    @BindView(R.id.tv_poster_setting_create)
    TextView tv_poster_setting_create;
    @BindView(R.id.ll_poster_setting_ad)
    LinearLayout ll_poster_setting_ad;
    @BindView(R.id.mbt_poster_setting_ad)
    MyButton mbt_poster_setting_ad;
    @BindView(R.id.tv_poster_setting_ad)
    TextView tv_poster_setting_ad;
    @BindView(R.id.ll_poster_setting_poster)
    LinearLayout ll_poster_setting_poster;
    @BindView(R.id.mbt_poster_setting_poster)
    MyButton mbt_poster_setting_poster;
    @BindView(R.id.tv_poster_setting_poster)
    TextView tv_poster_setting_poster;

    @BindView(R.id.iv_poster_setting)
    ImageView iv_poster_setting;

    @BindView(R.id.tv_poster_setting_edit)
    TextView tv_poster_setting_edit;
    @BindView(R.id.tv_poster_setting_preview)
    TextView tv_poster_setting_preview;

    /**
     * Latest fetched image set, null until the first successful fetch. The toggles reload from it
     * without another request.
     */
    ActivityPosterImage posterImage;
    String token;
    String ActivityId;
    /**
     * Starts at Java's default of 0, so the poster image is the one loaded first.
     */
    int AcPostPicType;//0活动海报 2活动广告图板
    /**
     * Read from the intent with a default of 0. It is forwarded to the preview and decides which
     * flag value is saved after create.
     */
    int PromotionsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_setting);
        ButterKnife.bind(this);

        // Read once here and reused by both requests.
        token = SharedTools.getString(SharedTools.Token);
        ActivityId = getIntent().getStringExtra("ActivityId");
        PromotionsType = getIntent().getIntExtra("PromotionsType", 0);

        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("创建活动");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume also covers the first start, because onResume follows onCreate.
        GetActivitysHaiBao();
    }


    @OnClick({R.id.ll_poster_setting_ad, R.id.mbt_poster_setting_ad, R.id.ll_poster_setting_poster, R.id.mbt_poster_setting_poster, R.id.tv_poster_setting_back, R.id.tv_poster_setting_create, R.id.tv_poster_setting_edit, R.id.tv_poster_setting_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_poster_setting_back:
                finish();
                break;
            case R.id.tv_poster_setting_create:
                // Passes -1 as the status type, along with the text to toast once the request
                // succeeds.
                EditActivitySoldOut(ActivityId, -1, "创建成功");
                break;
            case R.id.ll_poster_setting_ad:
            case R.id.mbt_poster_setting_ad:
                // Tapping the type that is already selected does nothing, which avoids restyling
                // and reloading the image.
                if (AcPostPicType == 2)
                    return;

                AcPostPicType = 2;

                //活动广告图板
                mbt_poster_setting_ad.setBgColor(1);
                mbt_poster_setting_ad.setTextColor(R.color.white);
                tv_poster_setting_ad.setTextColor(getResources().getColor(R.color.blue));

                mbt_poster_setting_poster.setBgColor(11);
                mbt_poster_setting_poster.setTextColor(R.color.text_gray_6);
                tv_poster_setting_poster.setTextColor(getResources().getColor(R.color.text_gray_9));

                // If the fetch has not returned yet, only the styling changes. onSuccess later
                // loads the image for whichever type is selected by then.
                if (posterImage == null)
                    return;

                GlideUtil.getInstance().loadImageScaleTypeDefault(PosterSettingActivity.this, posterImage.getAcBannerImgUrl(), iv_poster_setting);

                break;
            case R.id.ll_poster_setting_poster:
            case R.id.mbt_poster_setting_poster:
                if (AcPostPicType == 0)
                    return;

                AcPostPicType = 0;
                //活动海报

                mbt_poster_setting_ad.setBgColor(11);
                mbt_poster_setting_ad.setTextColor(R.color.text_gray_6);
                tv_poster_setting_ad.setTextColor(getResources().getColor(R.color.text_gray_9));

                mbt_poster_setting_poster.setBgColor(1);
                mbt_poster_setting_poster.setTextColor(R.color.white);
                tv_poster_setting_poster.setTextColor(getResources().getColor(R.color.blue));

                if (posterImage == null)
                    return;

                GlideUtil.getInstance().loadImageScaleTypeDefault(PosterSettingActivity.this, posterImage.getAcHaiBaoImgUrl(), iv_poster_setting);
                break;
            case R.id.tv_poster_setting_edit:
                // ActivityId is appended directly to PosterH5, followed by the type parameter. For
                // example, type 2 yields PosterH5 + ActivityId + "&AcPostPicType=2".
                String url = Urls.PosterH5 + ActivityId + "&AcPostPicType=" + AcPostPicType;
                String title = "";
                // Any type other than 0 gets the banner editor title.
                if (AcPostPicType == 0) {
                    title = "海报编辑";
                } else {
                    title = "顶图编辑";
                }

                WebViewActivity.startCommonWebView(this, title, url, -1, true);
                break;
            case R.id.tv_poster_setting_preview:
                // The preview receives the same ActivityId and PromotionsType that this screen was
                // opened with.
                Intent intent = new Intent(this, PromotionsDetailsActivity.class);
                intent.putExtra("PromotionsType", PromotionsType);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取活动海报
     */
    private void GetActivitysHaiBao() {
        // The subscription is registered with mDisposable, and the progress observer shows its
        // loading state for this activity.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActivitysHaiBao(token, 12, user.getDMSShopCode(), ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<ActivityPosterImage>(this, mDisposable) {
            @Override
            public void onSuccess(ActivityPosterImage result, int resultCode, String msg) {
                // The result is cached before the null check, so a null result also clears any
                // earlier image set.
                posterImage = result;

                if (posterImage == null)
                    return;

                // Loads the URL matching the current selection: 0 is the poster, any other value
                // the banner.
                if (AcPostPicType == 0) {
                    GlideUtil.getInstance().loadImageScaleTypeDefault(PosterSettingActivity.this, posterImage.getAcHaiBaoImgUrl(), iv_poster_setting);
                } else {
                    GlideUtil.getInstance().loadImageScaleTypeDefault(PosterSettingActivity.this, posterImage.getAcBannerImgUrl(), iv_poster_setting);
                }
            }

            @Override
            public void onFailure(Throwable e, String error) {
                super.onFailure(e, error);
            }
        });
    }


    /**
     * 提交活动状态
     *
     * @param ActivityId
     * @param type       活动状态
     */
    private void EditActivitySoldOut(String ActivityId, int type, final String text) {
        // The success callback receives only the Result object; the toast text comes from the
        // captured text argument.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .EditActivitySoldOut(token, 12, user.getDMSShopCode(), ActivityId, type)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressTObserver<Result>(this, mDisposable) {
            @Override
            public void onSuccess(Result result) {
                ToastUtil.show(text);

                // Removes the four earlier creation screens from the stack, so finishing here does
                // not return the user into the creation flow.
                ActivityLifecycleHelper.build().removeFromStack(CreatePromotionsActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(CreatePromotionsDataActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SelectTemplateActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(CollectionClipActivity.class);

                // PromotionsType 1 stores 1 under isJumpNotOn; every other value stores 2.
                if (PromotionsType == 1) {
                    SharedTools.saveData(SharedTools.isJumpNotOn, 1);
                } else {
                    SharedTools.saveData(SharedTools.isJumpNotOn, 2);
                }

                // Finishes only on success. A failure leaves the user on this screen so they can
                // retry.
                finish();
            }

            @Override

            public void onFailure(Throwable e, String error) {
                super.onFailure(e, error);
            }
        });
    }
}
