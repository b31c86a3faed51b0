/*
 * Runs the camera with approved() returning false and checks that pressing record starts the
 * parent email screen instead of recording.
 */
package com.belberex.socialnetwork.video;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera's gate: a child whose parent has not approved the account cannot record.
 */
public class UnapprovedCameraTest extends VideoTestBase {

    @Override
    boolean approved() {
        return false;
    }

    @Test
    public void recordingAsksForTheParentsEmail() {
        openCamera();
        click(R.id.recordButton);
        assertEquals(ParentEmailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The done button stays hidden, since nothing was recorded.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.btnDone).getVisibility());
    }
}
