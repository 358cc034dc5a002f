package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;


import com.ellelix.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resource pipeline: layouts linked by aapt2 under the ids that the hand-held R.java gives them,
 * inflated by the app's binding classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Driver);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void bindingsInflateTheirLayoutsAndFindTheirViews() {
        WelcomeBinding welcome = WelcomeBinding.inflate(inflater);
        assertNotNull(welcome.getRoot().findViewById(R.id.mbtn_get_started));

        MobileNumberActivityBinding mobile = MobileNumberActivityBinding.inflate(inflater);
        assertSame(mobile.getRoot().findViewById(R.id.tiet_phone_number), mobile.tietPhoneNumber);

        RideStatusSheetBinding sheet = RideStatusSheetBinding.inflate(inflater);
        assertSame(sheet.getRoot().findViewById(R.id.mbtn_confirm_payment), sheet.mbtnConfirmPayment);
    }

    @Test
    public void pinnedIdResolvesToItsName() {
        assertEquals("com.ellelix.partner:id/mbtn_get_started",
                context.getResources().getResourceName(R.id.mbtn_get_started));
    }
}
