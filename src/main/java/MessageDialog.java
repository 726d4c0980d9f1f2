import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Modal message over the given frame with one button. The constructor shows it and returns once
 * it is closed; getUserAction then gives the label of the button pressed, or "" when the window
 * was closed another way.
 */
public class MessageDialog extends Dialog implements ActionListener {
	String UserAction = "";

	public MessageDialog(Frame parent, String message, String buttonLabel) {
		super(parent, true);
		add("Center", new Label(message, Label.CENTER));
		Panel buttons = new Panel(new FlowLayout());
		Button button = new Button(buttonLabel);
		button.addActionListener(this);
		buttons.add(button);
		add("South", buttons);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		setLocationRelativeTo(parent);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent event) {
		UserAction = event.getActionCommand();
		dispose();
	}

	public String getUserAction() {
		return UserAction;
	}
}
