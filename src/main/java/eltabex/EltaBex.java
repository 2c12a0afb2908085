/*
 * Opens a window for making one HVAC device. main builds the model and the application, which
 * getApp then returns. On the Swing event thread it stacks the editor's data, alarm and trip
 * panels above an OK button. Each OK press validates, creates devices into the model only the
 * first time, then saves the form into them and reloads it.
 */
package eltabex;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import eltabex.domain.devices.hvac.HvacDevice;
import eltabex.gui.devices.ADevcEditor;
import eltabex.gui.devices.HvacDevcEditor;

/** The program: opens the HVAC device editor. */
public class EltaBex
{
	/**
	 * Set by every constructor call, so getApp returns the last instance built, or null before
	 * any.
	 */
	private static EltaBex s_app;

	private final Mediator d_mediator;

	public EltaBex(PyroMod model)
	{
		d_mediator = new Mediator(model);
		s_app = this;
	}

	public static EltaBex getApp()
	{
		return s_app;
	}

	public Mediator getMediator()
	{
		return d_mediator;
	}

	public static void main(String[] args)
	{
		PyroMod model = new PyroMod();
		new EltaBex(model);
		// Any first argument other than exactly "node", or none at all, gives a duct editor.
		int type = args.length > 0 && args[0].equals("node") ? HvacDevcEditor.NODE : HvacDevcEditor.DUCT;
		SwingUtilities.invokeLater(() -> {
			HvacDevcEditor editor = new HvacDevcEditor(model, ADevcEditor.Mode.NEW, type);
			List<HvacDevice> devcs = new ArrayList<>();
			JFrame frame = new JFrame(editor.getDesc());
			JButton ok = new JButton(Intl.intl("OK"));
			ok.addActionListener(e -> {
				if (!editor.getDataPanel().validateData(true, false)
						|| !editor.validateData(frame, devcs, true, false))
					return;
				// The list is filled once, so later presses update the same devices instead of
				// adding new ones.
				if (devcs.isEmpty())
				{
					devcs.addAll(editor.create());
					model.getObjects().addAll(devcs);
				}
				editor.save(devcs);
				editor.load(devcs);
				System.out.println(devcs);
			});
			frame.setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.Y_AXIS));
			frame.add(editor.getDataPanel());
			frame.add(editor.createAlarmPanel());
			frame.add(editor.createTripPanel());
			frame.add(ok);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		});
	}
}
