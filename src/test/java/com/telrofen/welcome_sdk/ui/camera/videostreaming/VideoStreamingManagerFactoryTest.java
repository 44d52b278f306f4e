package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Dagger factory of the video streaming manager, as the graph uses it: create, then get. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoStreamingManagerFactoryTest {

    @Test
    public void factoryBuildsTheManager() {
        InvocationHandler none = (proxy, method, args) -> null;
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(
                (LocalDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LocalDataSource.class}, none),
                (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RemoteDataSource.class}, none));
        Application application = RuntimeEnvironment.getApplication();

        Object manager = VideoStreamingManager_Factory.create(() -> application, () -> repository).get();

        assertTrue(manager instanceof VideoStreamingManager);
    }
}
