/*
 * Makes each test that runs in the sandbox install the manifest's content providers before the
 * test starts, as a device does.
 */
package com.gardator.anguera2103;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Android creates the manifest's content providers (androidx.startup's, which initializes
 * WorkManager) before Application.onCreate; Robolectric does so only when asked.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The flag is set through reflection on the sandbox's test environment. It must come
        // before super.beforeTest, which prepares the application for the test, or that test's
        // start would run without the providers.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
