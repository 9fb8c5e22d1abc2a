package com.ralnonia.ims;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Phone;
import stubs.server.Backend;

/** Base of the app's tests: the backend replacement in-process (one per run, its store reset for each test) and a phone. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;
    protected Phone phone;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = new Backend().start(0);
            System.setProperty("ims.host", backend.host());
        } else {
            backend.reset();
        }
        phone = new Phone();
    }

    /** Opens the app and logs in as the seeded user zhangsan; the phone is then on the main screen. */
    protected Phone login() throws Exception {
        return phone.launch().type("edt_username", "zhangsan").type("edt_password", "123456").tap("btn_login");
    }
}
