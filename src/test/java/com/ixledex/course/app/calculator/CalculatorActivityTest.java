/*
 * Drives CalculatorActivity by clicking its buttons and checks both displays: txtResult holds the
 * number being typed or the running result, and txtMini holds the whole expression so far. Each
 * test gets a freshly set-up activity from open(), and press() turns a key string into clicks
 * through the KEYS and IDS tables.
 */
package com.ixledex.course.app.calculator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
	/**
	 * Each character's index here selects the button id at the same index in IDS, so the two must
	 * stay in the same order and length.
	 */
	private static final String KEYS = "0123456789.+-*/=C";
	private static final int[] IDS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
			R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnPoint, R.id.btnPlus, R.id.btnMinus,
			R.id.btnMultiply, R.id.btnDevide, R.id.btnEqual, R.id.btnclean};
	private CalculatorActivity activity;
	private TextView txtMini, txtResult;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
		txtMini = (TextView) activity.findViewById(R.id.txtMini);
		txtResult = (TextView) activity.findViewById(R.id.txtResult);
	}

	/**
	 * A character missing from KEYS gives indexOf -1 and so an ArrayIndexOutOfBoundsException.
	 */
	private void press(String keys) {
		for (char key : keys.toCharArray()) {
			activity.findViewById(IDS[KEYS.indexOf(key)]).performClick();
		}
	}

	@Test
	public void enterNumber() {
		assertEquals("0", txtResult.getText().toString());
		// The leading zero is dropped and the second point ignored, so "07.1.5" shows "7.15".
		press("07.1.5");
		assertEquals("7.15", txtResult.getText().toString());
		// "7.15" plus eight digits would be 12 characters, but only the first 10, "7.15123456",
		// are expected.
		press("12345678");
		assertEquals("7.15123456", txtResult.getText().toString());
		press("+9");
		assertEquals("9", txtResult.getText().toString());
	}

	@Test
	public void calculateLeftToRight() {
		// Evaluation runs strictly left to right with no precedence: 8-2=6, then 6/3=2, shown when
		// '*' is pressed.
		press("8-2/3*");
		assertEquals("2.0", txtResult.getText().toString());
		assertEquals("8.0-2.0/3.0*", txtMini.getText().toString());
		// Continuing, 2*4=8 and 8+1=9.
		press("4+1=");
		assertEquals("9.0", txtResult.getText().toString());
		assertEquals("8.0-2.0/3.0*4.0+1.0=", txtMini.getText().toString());
		// A digit after '=' starts a new expression; '-' replaces '*', so the result is 6-2=4.
		press("6*-2=");
		assertEquals("4.0", txtResult.getText().toString());
		assertEquals("6.0-2.0=", txtMini.getText().toString());
	}

	@Test
	public void operatorRightAfterAnotherReplacesIt() {
		press("5+-2=");
		assertEquals("3.0", txtResult.getText().toString());
		assertEquals("5.0-2.0=", txtMini.getText().toString());
	}

	@Test
	public void clearEmptiesDisplaysAndStartsAfresh() {
		press("12+3=C");
		assertEquals("", txtResult.getText().toString());
		assertEquals("", txtMini.getText().toString());
		press("2*3=");
		assertEquals("6.0", txtResult.getText().toString());
		assertEquals("2.0*3.0=", txtMini.getText().toString());
		// After clear, an operator or a bare point counts as 0.0, giving 0+0-3 = -3.
		press("C+.-3=");
		assertEquals("-3.0", txtResult.getText().toString());
		assertEquals("0.0+0.0-3.0=", txtMini.getText().toString());
	}
}
