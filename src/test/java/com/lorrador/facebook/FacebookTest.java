/*
 * Tests Facebook.open under Robolectric. A package registered with the shadow package manager
 * simulates an installed app, and the shadow application records each started activity, so tests
 * can check the launched intent or that none was launched.
 */
package com.lorrador.facebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class FacebookTest
{
	Activity activity = Robolectric.buildActivity (Activity.class).get ();

	// Returns the PackageInfo so a test can change it after installing, as the disabled case does.
	PackageInfo install ()
	{
		PackageInfo info = new PackageInfo ();
		info.packageName = "com.facebook.katana";
		shadowOf (activity.getPackageManager ()).installPackage (info);
		return info;
	}

	@Test
	public void opensProfile ()
	{
		install ();
		assertTrue (Facebook.open (activity, "42"));
		Intent i = shadowOf (activity.getApplication ()).getNextStartedActivity ();
		assertEquals (Intent.ACTION_VIEW, i.getAction ());
		// Comparing toUri(0) checks the data URI and the launch flags in one string.
		assertEquals ("fb://profile/42#Intent;launchFlags=0x10000000;end", i.toUri (0));
	}

	@Test
	public void missingOrDisabledAppOpensNothing ()
	{
		// Fails both before installing and after installing with the app disabled.
		assertFalse (Facebook.open (activity, "42"));
		install ().applicationInfo.enabled = false;
		assertFalse (Facebook.open (activity, "42"));
		assertNull (shadowOf (activity.getApplication ()).getNextStartedActivity ());
	}
}
