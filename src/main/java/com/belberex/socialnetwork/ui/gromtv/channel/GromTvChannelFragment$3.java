package com.belberex.socialnetwork.ui.gromtv.channel;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;

import java.util.List;

/**
 * Success callback for the report request; the returned list is ignored.
 */
class GromTvChannelFragment$3 extends SingleCallbackWrapper<List<ChannelDto>> {
  final GromTvChannelFragment fragment;

  GromTvChannelFragment$3(GromTvChannelFragment fragment, BaseView view) {
    super(view);
    this.fragment = fragment;
  }

  @Override
  protected void onSuccess(List<ChannelDto> data) {
    Log.e("Report", "click_reponse");
    // The flag is set first, so a later report click only greys the icon instead of reopening the
    // dialog.
    this.fragment.channel.setAlreadyReported(1);
    if (this.fragment.channel.getAlreadyReported() == 1) {
      this.fragment.ivReport.setColorFilter(ContextCompat.getColor(this.fragment.getActivity(), R.color.color_gray));
    }
  }
}
