/*
 * Launches the app as AppTest does, prints the Results tab's date and its 23 prize slots with
 * their labels, then draws the window into a bitmap and saves it as target/screen.png. NATIVE
 * graphics mode makes Canvas drawing produce real pixels.
 */
package com.alvilin.fourd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import t4.FourDApi;

/** The start (mvn test -Dtest=StartApp): opens the app against the results replacement and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// setUp is an instance method, so a throwaway AppTest runs it to start the server and
		// reset FourDApi.
		new AppTest().setUp();
		MainActivity main = AppTest.start().get();
		ResultActivity results = FourDApi.resultActivity;
		StringBuilder shown = new StringBuilder("Results tab: " + results.dateLabel.getText() + "\n");
		String[] names = {"1st", "2nd", "3rd"};
		for (int i = 0; i < 23; i++) {
			// Slots 0 to 2 are 1st to 3rd, 3 to 12 are 'Starter 1' to 'Starter 10' and 13 to 22
			// are 'Consolation 1' to 'Consolation 10'; i = 13 gives 'Consolation 1'.
			String name = i < 3 ? names[i] : (i < 13 ? "Starter " + (i - 2) : "Consolation " + (i - 12));
			shown.append(String.format("  %-14s %s%n", name, results.resultViews[i].getText()));
		}
		System.out.print(shown);

		View screen = main.getWindow().getDecorView();
		// Uses the decor view's laid-out size; a width or height of 0 would make createBitmap
		// throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}
}
