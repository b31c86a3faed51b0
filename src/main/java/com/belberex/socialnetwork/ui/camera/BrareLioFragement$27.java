package com.belberex.socialnetwork.ui.camera;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;

import java.io.File;
import java.util.List;

class BrareLioFragement$27 extends ListCallbackWrapper<List<CameraFilter>> {
    final BrareLioFragement fragment;

    BrareLioFragement$27(final BrareLioFragement fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }


    @Override
    protected void onSuccess(BaseResponse<List<CameraFilter>> data) {
        // A null or empty list clears the adapter and notifies it, so stale filters are not left
        // on screen.
        if (data.getData() != null && data.getData().size() != 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                // Only the first item is marked selected, matching the index 0 download below.
                if (i == 0)
                    data.getData().get(i).setSelected(true);
                else
                    data.getData().get(i).setSelected(false);

                // Files live under the app's external files directory. The Backgrounds/ folder is
                // used when the type is 3 and Masks/ otherwise, and an item counts as downloaded
                // if its file already exists.
                File f = new File(fragment.getActivity().getExternalFilesDir(null), (data.getData().get(0).getType() == 3 ? "Backgrounds/" : "Masks/") + data.getData().get(i).getFileExternalId());
                if (f.exists()) {
                    data.getData().get(i).setDownloaded(true);
                }

            }

            // The adapter receives the list after the selected and downloaded flags are set.
            fragment.filterAdapter.setAll(data.getData());

            fragment.presenter.downloadFilter(data.getData().get(0).getFileExternalId(), data.getData().get(0).getType(), 0);

            // Type 1 sets currentMask and type 3 sets currentBackground; any other type leaves
            // both unchanged.
            if (data.getData().get(0).getType() == 1) {
                fragment.currentMask = data.getData().get(0);
            } else if (data.getData().get(0).getType() == 3) {
                fragment.currentBackground = data.getData().get(0);
            }
        } else {
            fragment.filterAdapter.clearAndNotify();
        }
    }
}
