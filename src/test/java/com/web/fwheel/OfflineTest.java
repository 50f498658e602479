package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Offline: run without the ping stand-in on the PATH (pom.xml), the splash screen finds no network,
 * says so and sends nothing.
 */
public class OfflineTest extends ScreenTestBase {
    @Test
    public void noPingAnswerShowsTheInternetMessage() throws Exception {
        ActivitySplash splash = start(ActivitySplash.class);
        await(() -> snack(splash) != null);
        assertEquals("Check Your Internet Connection", snack(splash));
        advance(5000);
        assertTrue(backend.types().isEmpty());
    }
}
