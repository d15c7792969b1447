/*
 * Runs a four-function calculator that chains operations: digit and point buttons build a number
 * in the main display, and each operator press folds that number into a running total at once,
 * strictly left to right with no precedence. The two listeners share the activity's fields:
 * lastNumber holds the running total, lastOperator the pending operation, and two flags record
 * whether the last press was an operator and whether the next digit must replace the display. The
 * smaller display keeps the typed history.
 */
package com.ixledex.course.app.calculator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class CalculatorActivity extends Activity {
	public double result = 0;
	public double number = 0;
	public double lastNumber;
	/**
	 * Null means no operation is pending, so the next operator press only stores the display as
	 * lastNumber; "=" is stored here too and marks a finished calculation.
	 */
	public String lastOperator;
	/**
	 * mustOverrideOperator is true right after an operator press, so a second operator replaces
	 * the first; mustClearLcd makes the next digit or point replace the shown result instead of
	 * extending it.
	 */
	public boolean mustOverrideOperator, mustClearLcd;
	public Typeface lcdFont;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    lcdFont = Typeface.createFromAsset(getAssets(), "aa.ttf");
	    Button btn0 = (Button) findViewById(R.id.btn0);
	    Button btn1 = (Button) findViewById(R.id.btn1);
	    Button btn2 = (Button) findViewById(R.id.btn2);
	    Button btn3 = (Button) findViewById(R.id.btn3);
	    Button btn4 = (Button) findViewById(R.id.btn4);
	    Button btn5 = (Button) findViewById(R.id.btn5);
	    Button btn6 = (Button) findViewById(R.id.btn6);
	    Button btn7 = (Button) findViewById(R.id.btn7);
	    Button btn8 = (Button) findViewById(R.id.btn8);
	    Button btn9 = (Button) findViewById(R.id.btn9);
	    Button btnPlus = (Button) findViewById(R.id.btnPlus);
	    Button btnMinus = (Button) findViewById(R.id.btnMinus);
	    Button btnDevide = (Button) findViewById(R.id.btnDevide);
	    Button btnMultiply = (Button) findViewById(R.id.btnMultiply);
	    Button btnEqual = (Button) findViewById(R.id.btnEqual);
	    Button btnPoint = (Button) findViewById(R.id.btnPoint);
	    Button btnclean = (Button) findViewById(R.id.btnclean);
	    
	    final TextView txtResult = (TextView) findViewById(R.id.txtResult);
	    final TextView txtMini = (TextView) findViewById(R.id.txtMini);
	   
	    txtResult.setTypeface(lcdFont);
	    txtMini.setTypeface(lcdFont);
	    View.OnClickListener operatorClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String lcdText = txtResult.getText().toString();
				// C leaves the display empty and a new number may be a lone point: both count as 0.
				number = lcdText.equals("") || lcdText.equals(".") ? 0 : Double.parseDouble(lcdText);
				Button btn = (Button) view;
				String operator = btn.getText().toString();
				mustClearLcd = true;
				if (mustOverrideOperator) {
					// Operator pressed twice in a row: swap the trailing operator in the mini display
					lastOperator = operator;
					String oldMiniText = txtMini.getText().toString();
					// The mini text ends with the one-character operator added by the previous
					// press, so dropping its last character removes it. For example, after 5*4=
					// pressing + turns the trailing = into +, and because lastNumber still holds
					// 20 the chain continues from the result.
					String croppedString = oldMiniText.substring(0, oldMiniText.length() - 1);
					txtMini.setText(croppedString + operator);
				} else {
					String oldMiniText = txtMini.getText().toString();
					// The number is appended as a double, so typing 2 then + shows 2.0+.
					txtMini.setText(oldMiniText + number + operator);
					mustOverrideOperator = true;
					if (lastOperator == null) {
						lastNumber = number;
					} else {
						// Operations are applied in the order typed: 2 + 3 * 4 = gives 5 at the *,
						// then 20 at =. Dividing by zero gives Infinity or NaN, which
						// Double.parseDouble can read back on the next press.
						if (lastOperator.equals("/")) {
							result = lastNumber / number;
						} else if (lastOperator.equals("*")) {
							result = lastNumber * number;
						} else if (lastOperator.equals("+")) {
							result = lastNumber + number;
						} else if (lastOperator.equals("-")) {
							result = lastNumber - number;
						} else if (lastOperator.equals("=")) {
							// A number typed after = starts a new chain and a new history.
							result = number;
							txtMini.setText(number + operator);
						}
						
						txtResult.setText( result + "");
						// The result becomes the left operand of the next operation.
						lastNumber = result;
					}
					
					lastOperator = operator;
				}
			}
		};
		
		View.OnClickListener numberClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mustOverrideOperator = false;
				Button btn = (Button) view;
				String btnText = btn.getText().toString();
				String oldText = txtResult.getText().toString();
				if (mustClearLcd) {
					txtResult.setText(btnText);
					mustClearLcd = false;
				} else {
					if (btnText.equals(".")) {
						// A number may hold only one point; a second one is ignored.
						if (!oldText.contains(".")) {
							txtResult.setText(oldText + btnText);
						}
					} else if (oldText.equals("0")) {
						txtResult.setText(btnText);
					} else if (oldText.length() < 10) {
						txtResult.setText(oldText + btnText);
					}
				}
			}
		};

		btnclean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				txtResult.setText("");
				txtMini.setText("");
				result = 0;
				number = 0;
				// With no pending operator, the next operator press starts a fresh chain from the
				// display.
				lastOperator = null;
				mustOverrideOperator = false;
				lastNumber = 0;
				
			}
		});
		
		btnPlus.setOnClickListener(operatorClickListener);
		btnMinus.setOnClickListener(operatorClickListener);
		btnEqual.setOnClickListener(operatorClickListener);
		btnDevide.setOnClickListener(operatorClickListener);
		btnMultiply.setOnClickListener(operatorClickListener);
		
		btnPoint.setOnClickListener(numberClickListener);
		btn0.setOnClickListener(numberClickListener);
		btn1.setOnClickListener(numberClickListener);
		btn2.setOnClickListener(numberClickListener);
		btn3.setOnClickListener(numberClickListener);
		btn4.setOnClickListener(numberClickListener);
		btn5.setOnClickListener(numberClickListener);
		btn6.setOnClickListener(numberClickListener);
		btn7.setOnClickListener(numberClickListener);
		btn8.setOnClickListener(numberClickListener);
		btn9.setOnClickListener(numberClickListener);
		

	}
}
