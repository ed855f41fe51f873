/*
 * Bottom sheet that shares the app, a movie or a review to WeChat, WeChat Moments, Sina Weibo or
 * QQ. The share mode given at construction decides, inside each platform method, which link, text
 * and image go into that platform's share model. Movie and review ids, the title and the image URL
 * are read from Config when the dialog is built, so they must be stored there beforehand. A tap on
 * any option builds the model and hands it to ShareHelper with a ShareListener that reports the
 * result, then the sheet is dismissed.
 */
package io.galvafen.movie.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cn.sharesdk.framework.PlatformActionListener;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.Config;
import io.galvafen.library.common.UIHelper;
import io.galvafen.library.util.Files;
import io.galvafen.movie.binding.DialogShareBinding;
import io.galvafen.movie.enums.ShareMode;
import io.galvafen.movie.ui.ShareUtils;
import io.galvafen.opensdk.bean.QQShare;
import io.galvafen.opensdk.bean.SinaWeiboShare;
import io.galvafen.opensdk.bean.WechatShare;
import io.galvafen.opensdk.share.ShareHelper;

public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {

  private String appName = "甘豆影评";
  private String shareTitle = "分享" + appName;

  private String movieId;
  private String movieTitle;
  private String reviewId;


  private DialogShareBinding binding;

  private String shareImagePath;
  private String movieImageUrl;
  private String appUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=io.galvafen.movie";
  private String movieUrl;
  private String reviewUrl;

  /**
   * Built from appName and appUrl, which must stay declared above this field because field
   * initializers run in textual order.
   */
  private String appContent = "我刚看见一个专注影评的app(" + appName + ")，它提供最新的电影介绍及评论包括上映影片的影讯查询，根据您的口味，它会推荐好的电影给您。" + appName
      + "真不错，界面也非常小清新，快点下载来瞧瞧：" + appUrl;

  private String movieContent;

  private String reviewContent;

  private ShareMode shareMode;

  {
    movieId = Config.getString("ID");
    movieTitle = Config.getString("TITLE");
    reviewId = Config.getString("REVIEW_ID");
    movieUrl = "http://movie.douban.com/subject/" + movieId + "/?from=showing";
    reviewUrl = "http://movie.douban.com/review/" + reviewId + "/?from=showing";
    movieContent = "我刚看见一个很有意思的电影叫《" + movieTitle + "》，很好看很happy，大家也来观摩观摩吧，豆瓣地址在这里:" + movieUrl + "，另外，也可以下载甘豆影评里面查看哦：" + appUrl;
    reviewContent = "关于《" + movieTitle + "》的一个精辟的影评，发个地址给大家来观摩下:" + reviewUrl + "，另外还可以使用甘豆影评，下载地址为：" + appUrl;
  }


  Activity activity;


  /**
   * Created during field initialization, before activity is assigned; ShareListener reads activity
   * only when a callback fires.
   */
  PlatformActionListener shareListener = new ShareListener(this);

  /**
   * shareMode must not be null, because every share method switches on it and a switch on a null
   * enum throws NullPointerException.
   */
  public ShareDialog(Activity context, ShareMode shareMode) {
    super(context);
    this.activity = context;
    this.shareMode = shareMode;
    initView();
  }

  /**
   * 初始化界面
   */
  private void initView() {
    // initShareData fills the image path and URL here, before the content view is set, so the
    // share methods never see them unset.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, true);
    bindClickListeners();
    initShareData();
    setContentView(binding.getRoot());
  }

  /**
   * 分享到朋友圈
   */
  private void shareToWechatMoments() {
    WechatShare wechatShareModel = new WechatShare();
    wechatShareModel.setTitle(appName);
    // APPSHARE attaches the cached logo file path, while movie and review shares attach the movie
    // image URL from Config.
    switch (shareMode) {
      case APPSHARE:
        wechatShareModel.setTitleUrl(appUrl);
        wechatShareModel.setContent(appContent);
        wechatShareModel.setImagePath(shareImagePath);
        break;
      case MOVIESHARE:
        wechatShareModel.setTitleUrl(movieUrl);
        wechatShareModel.setContent(movieContent);
        wechatShareModel.setImageUrl(movieImageUrl);
        break;
      case REVIEWSHARE:
        wechatShareModel.setTitleUrl(reviewUrl);
        wechatShareModel.setContent(reviewContent);
        wechatShareModel.setImageUrl(movieImageUrl);
        break;
    }
    ShareHelper.shareWechatMoments(activity, wechatShareModel, shareListener);
  }

  /**
   * 分享到新浪微博
   */
  private void shareToSina() {
    SinaWeiboShare sinaWeiboShareModel = new SinaWeiboShare();
    switch (shareMode) {
      case APPSHARE:
        sinaWeiboShareModel.setContent(appContent);
        sinaWeiboShareModel.setImagePath(shareImagePath);
        break;
      case MOVIESHARE:
        sinaWeiboShareModel.setContent(movieContent);
        sinaWeiboShareModel.setImageUrl(movieImageUrl);
        break;
      case REVIEWSHARE:
        sinaWeiboShareModel.setContent(reviewContent);
        // Review shares to Weibo take the logo from Files.getAssetsToPath rather than the cached
        // copy in shareImagePath.
        sinaWeiboShareModel.setImagePath(Files.getAssetsToPath(activity, "share_logo.png"));
        break;
    }
    ShareHelper.shareSinaWeibo(activity, sinaWeiboShareModel, shareListener);
  }


  /**
   * 分享到QQ
   */
  private void shareToQQ() {
    QQShare qqShareModel = new QQShare();
    qqShareModel.setTitle(appName);
    switch (shareMode) {
      case APPSHARE:
        qqShareModel.setTitleUrl(appUrl);
        qqShareModel.setContent(appContent);
        qqShareModel.setImagePath(shareImagePath);
        break;
      case MOVIESHARE:
        qqShareModel.setTitleUrl(movieUrl);
        qqShareModel.setContent(movieContent);
        qqShareModel.setImageUrl(movieImageUrl);
        break;
      case REVIEWSHARE:
        qqShareModel.setTitleUrl(reviewUrl);
        qqShareModel.setContent(reviewContent);
        qqShareModel.setImageUrl(movieImageUrl);
        break;
    }
    // When QQ is missing nothing is sent, and the message goes to a snackbar on the activity's
    // window because onClick dismisses the sheet right after.
    if (ShareHelper.isQQClientAvailable(activity)) {
      ShareHelper.shareQQ(activity, qqShareModel, shareListener);
    } else {
      UIHelper.snackBar(activity.getWindow().getDecorView(), "您尚未安装QQ客户端, 分享到QQ失败");
    }
  }

  /**
   * 分享到微信
   */
  private void shareToWechat() {
    WechatShare wechatShareModel = new WechatShare();
    wechatShareModel.setTitle(appName);
    // Plain WeChat shares set no image in any mode, only the title, link and text.
    switch (shareMode) {
      case APPSHARE:
        wechatShareModel.setTitleUrl(appUrl);
        wechatShareModel.setContent(appContent);
        break;
      case MOVIESHARE:
        wechatShareModel.setTitleUrl(movieUrl);
        wechatShareModel.setContent(movieContent);
        break;
      case REVIEWSHARE:
        wechatShareModel.setTitleUrl(reviewUrl);
        wechatShareModel.setContent(reviewContent);
        break;
    }
    ShareHelper.shareWechat(activity, wechatShareModel, shareListener);
  }


  public void bindClickListeners() {
    binding.tvQqFriend.setOnClickListener(this);
    binding.tvSina.setOnClickListener(this);
    binding.tvWechat.setOnClickListener(this);
    binding.tvWechatMoments.setOnClickListener(this);
  }

  public void initShareData() {
    // Copies the bundled logo into the cache, giving APPSHARE a file path to attach.
    shareImagePath = ShareUtils.copyAssetToCache(activity, "share_logo.png");
    movieImageUrl = Config.getString("MOVIE_IMAGE");
  }


  @Override
  public void onClick(View v) {
    // Taps on any other view fall through the switch and only dismiss the sheet.
    switch (v.getId()) {
      case R.id.tv_wechat:
        shareToWechat();
        break;
      case R.id.tv_wechat_moments:
        shareToWechatMoments();
        break;
      case R.id.tv_sina:
        shareToSina();
        break;
      case R.id.tv_qq_friend:
        shareToQQ();
        break;

    }
    // Dismisses whether or not a share was sent, including when QQ is not installed; the outcome
    // is reported through shareListener.
    dismiss();
  }
}
