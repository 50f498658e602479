package com.web.fwheel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Launch: the splash screen fetches the settings, then routes. */
public class LaunchTest extends ScreenTestBase {
    @Test
    public void firstLaunchOpensOnboarding() throws Exception {
        ActivitySplash splash = start(ActivitySplash.class);
        await(() -> next(splash) != null);
        assertEquals(OnBoardingActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
