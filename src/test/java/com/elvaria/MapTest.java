/*
 * Checks the map screens by reading what the GoogleMap stub logs under the "GoogleMap" tag. The
 * first test opens a record's map and checks the site marker and camera move. It then feeds two
 * GPS fixes through the shadow LocationManager: the first adds a "My Location" marker, the second
 * only moves it. The second test checks the degree form's messages and the outline drawn for a
 * range.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.elvaria.fragment.EnterDegreeFragment;
import com.elvaria.fragment.MapFragment;
import com.elvaria.fragment.MapFragmentPolygone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MapTest extends AppTest {

	@Test
	public void mapShowsSiteAndFollowsDevice() {
		openDetails();
		click(R.id.btnMap);
		assertTrue(shown() instanceof MapFragment);
		assertEquals("MAP", text(R.id.tvHeading));
		List<String> drawn = drawn();
		assertTrue(drawn.toString(), drawn.contains("addMarker position=28.6315,77.2167"
				+ " title=AIRTEL(10231) snippet=Connaught Place, New Delhi hue=210.0"));
		assertTrue(drawn.contains("animateCamera target=28.6315,77.2167 zoom=14.0"));

		fix(28.60, 77.20);
		fix(28.61, 77.21);
		drawn = drawn();
		assertTrue(drawn.toString(), drawn.contains(
				"addMarker position=28.6,77.2 title=My Location snippet=I am here hue=0.0"));
		assertTrue(drawn.contains("moveMarker title=My Location position=28.61,77.21"));
		// Only two addMarker lines exist, the site and the device, so the second fix moved a
		// marker rather than adding one.
		assertEquals(2, count(drawn, "addMarker"));
	}

	@Test
	public void sectorMapChecksDegreesAndOutlinesRange() {
		openDetails();
		click(R.id.btnMapPoly);
		assertTrue(shown() instanceof EnterDegreeFragment);
		assertEquals("Please enter from degree", degrees("", ""));
		assertEquals("Please enter to degree", degrees("30", ""));
		// 361 and -1 both fall outside 0 to 360, so the range check covers either field.
		assertEquals("degree must be between 0 to 360", degrees("361", "30"));
		assertEquals("degree must be between 0 to 360", degrees("30", "-1"));
		assertEquals("from degree and to degree must not be equal", degrees("30", "30"));

		degrees("30", "90");
		assertTrue(shown() instanceof MapFragmentPolygone);
		// the site, one point per degree from 30 to 90, the site again
		assertEquals(1, count(drawn(), "addPolygon points=63 first=28.6315,77.2167 "
				+ "last=28.6315,77.2167 strokeColor=-16777216 strokeWidth=5.0"));

		// Back returns to the degree form, so the second range is entered on the same screen.
		click(R.id.btnImgBack);
		// Counting 300 to 360 (61 points) and 0 to 30 (31 points), plus the site at each end,
		// gives the 94 checked below.
		degrees("300", "30");
		// 300 to 360 and 0 to 30 go round north
		assertEquals(1, count(drawn(), "addPolygon points=94 "));
	}

	private String degrees(String from, String to) {
		((TextView) activity.findViewById(R.id.etEnterFromDeg)).setText(from);
		((TextView) activity.findViewById(R.id.etEnterToDeg)).setText(to);
		// Resetting first means a stale toast from an earlier call cannot be returned when this
		// click raises none.
		ShadowToast.reset();
		click(R.id.btnShowDegreeInMap);
		return ShadowToast.getTextOfLatestToast();
	}

	private void fix(double lat, double lon) {
		// The fix uses GPS_PROVIDER, the only provider the GoogleMap stub listens to.
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(location);
		idle();
	}

	/**
	 * Returns every message the map stub has logged in this test, oldest first. Counts therefore
	 * cover all drawing so far, not just the last screen.
	 */
	private static List<String> drawn() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleMap")) {
			lines.add(item.msg);
		}
		return lines;
	}

	/**
	 * Counts lines with the given prefix; the tests use it to prove a marker or polygon was added
	 * an exact number of times.
	 */
	private static int count(List<String> lines, String start) {
		int n = 0;
		for (String line : lines) {
			n += line.startsWith(start) ? 1 : 0;
		}
		return n;
	}
}
