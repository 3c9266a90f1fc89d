package org.eclipse.v4all.tests;

import static org.junit.Assert.*;

import org.eclipse.core.runtime.Platform;
import org.eclipse.v4all.V4ALLPlugin;
import org.junit.Test;
import org.osgi.framework.Bundle;

/** Job 1: the plug-in activates in the host. */
public class PluginTest {

	@Test
	public void activates() throws Exception {
		Bundle bundle = Platform.getBundle("org.eclipse.v4all");
		bundle.loadClass("org.eclipse.v4all.V4ALLPlugin");
		assertEquals(Bundle.ACTIVE, bundle.getState());
		assertNotNull(V4ALLPlugin.getDefault());
	}
}
