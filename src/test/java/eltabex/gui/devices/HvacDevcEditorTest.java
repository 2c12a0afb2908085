/*
 * Drives the HVAC device editor through its data panel's combo boxes, checking creation, loading,
 * saving, validation, the alarm label and the quantity filter. Each test builds a fresh model and
 * application, so the editor's dependency checks see that model. Any check that would show a
 * warning is expected to throw HeadlessException, so the tests assume a run without a display.
 */
package eltabex.gui.devices;

import static org.junit.Assert.*;

import java.awt.HeadlessException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.Test;

import eltabex.EltaBex;
import eltabex.PyroMod;
import eltabex.domain.devices.hvac.DuctDevice;
import eltabex.domain.devices.hvac.HvacDevice;
import eltabex.domain.devices.hvac.NodeDevice;
import eltabex.domain.hvac.AHvacGeomComponent;
import eltabex.domain.quantity.ObjectQuantity;
import eltabex.domain.quantity.Quantity;
import eltabex.domain.quantity.QuantityStat;
import eltabex.domain.quantity.QuantityType;

public class HvacDevcEditorTest
{
	private final PyroMod d_model = new PyroMod();
	/**
	 * Built for its effect: it becomes the application getApp returns, with a Mediator over
	 * d_model.
	 */
	private final EltaBex d_app = new EltaBex(d_model);

	private HvacDevcEditor editor(int type)
	{
		return new HvacDevcEditor(d_model, ADevcEditor.Mode.NEW, type);
	}

	private static JComboBox<?> combo(HvacDevcEditor editor, int index)
	{
		// Each row adds its label before its control, so index 1 is the quantity combo and 3 the
		// statistic combo.
		return (JComboBox<?>)editor.getDataPanel().getComponent(index);
	}

	@Test
	public void createMakesTheTypesDeviceWithTheSelectedQuantity()
	{
		HvacDevcEditor duct = editor(HvacDevcEditor.DUCT);
		combo(duct, 1).setSelectedItem(Quantity.HVAC_DUCT_VELOCITY);
		HvacDevice devc = duct.create().iterator().next();
		assertTrue(devc instanceof DuctDevice);
		assertEquals(Quantity.HVAC_DUCT_VELOCITY, devc.getQuantity());
		// Even with no quantity chosen, the node editor creates a node device.
		assertTrue(editor(HvacDevcEditor.NODE).create().iterator().next() instanceof NodeDevice);
	}

	@Test
	public void loadSwitchesTypeOnlyForOneClassAndSelectsCommonQuantity()
	{
		HvacDevcEditor editor = editor(HvacDevcEditor.DUCT);
		NodeDevice node = new NodeDevice("", Quantity.HVAC_NODE_PRESSURE);
		node.setTemporalStat(QuantityStat.TIME_AVERAGE);
		// The same device twice is still one class, so the editor switches to node and shows the
		// shared quantity and statistic.
		editor.load(Arrays.asList(node, node));
		assertEquals(HvacDevcEditor.NODE, editor.getType());
		assertEquals(Quantity.HVAC_NODE_PRESSURE, combo(editor, 1).getSelectedItem());
		assertEquals(QuantityStat.TIME_AVERAGE, combo(editor, 3).getSelectedItem());
		// A duct and a node are two classes, so the type stays node from the earlier load.
		editor.load(Arrays.asList(new DuctDevice("", Quantity.HVAC_DUCT_VELOCITY), node));
		assertEquals(HvacDevcEditor.NODE, editor.getType());
	}

	@Test
	public void saveKeepsEachDevicesQuantityWhenComboIsEmpty()
	{
		HvacDevcEditor editor = editor(HvacDevcEditor.DUCT);
		List<HvacDevice> devcs = Arrays.asList(new DuctDevice("", Quantity.HVAC_DUCT_VELOCITY),
				new DuctDevice("", Quantity.HVAC_DUCT_MASS_FLOW));
		editor.load(devcs);
		// The two quantities differ, so the quantity combo stays empty. Saving then keeps each
		// device's own quantity but writes the chosen statistic.
		combo(editor, 3).setSelectedItem(QuantityStat.TIME_INTEGRAL);
		editor.save(devcs);
		assertEquals(Quantity.HVAC_DUCT_MASS_FLOW, devcs.get(1).getQuantity());
		assertEquals(QuantityStat.TIME_INTEGRAL, devcs.get(1).getTemporalStat());
		// Once a quantity is chosen, saving overwrites the first device's quantity too.
		combo(editor, 1).setSelectedItem(Quantity.HVAC_DUCT_TEMPERATURE);
		editor.save(devcs);
		assertEquals(Quantity.HVAC_DUCT_TEMPERATURE, devcs.get(0).getQuantity());
	}

	@Test
	public void dataPanelRefusesNoQuantityAndTheSameNodeTwice()
	{
		HvacDevcEditor editor = editor(HvacDevcEditor.NODE);
		// Having no quantity fails. With showWarn true, the warning needs a display, so it throws
		// here.
		assertFalse(editor.getDataPanel().validateData(false, false));
		assertThrows(HeadlessException.class, () -> editor.getDataPanel().validateData(true, false));
		AHvacGeomComponent a = new AHvacGeomComponent() {};
		AHvacGeomComponent b = new AHvacGeomComponent() {};
		// A pressure difference between a node and itself is refused, while two distinct nodes
		// pass.
		combo(editor, 1).setSelectedItem(new ObjectQuantity<>(Quantity.HVAC_NODE_PRESSURE_DIFFERENCE, a, a));
		assertFalse(editor.getDataPanel().validateData(false, false));
		combo(editor, 1).setSelectedItem(new ObjectQuantity<>(Quantity.HVAC_NODE_PRESSURE_DIFFERENCE, a, b));
		assertTrue(editor.getDataPanel().validateData(false, false));
	}

	@Test
	public void unitChangeAsksOnlyForDevicesThatOthersUse()
	{
		HvacDevcEditor editor = editor(HvacDevcEditor.DUCT);
		DuctDevice devc = new DuctDevice("", Quantity.HVAC_DUCT_VELOCITY);
		Collection<HvacDevice> devcs = Arrays.asList(devc);
		combo(editor, 1).setSelectedItem(Quantity.HVAC_DUCT_VOLUME_FLOW);
		// Changing the unit from 0 (velocity) to 2 (volume flow) passes silently while nothing
		// refers to the device.
		assertTrue(editor.validateData(null, devcs, true, false));
		// A node device's quantity now names devc, so the Mediator lists it as a dependent and the
		// editor tries to ask the user.
		d_model.getObjects().add(new NodeDevice("", new ObjectQuantity<>(Quantity.HVAC_NODE_PRESSURE, devc)));
		assertThrows(HeadlessException.class, () -> editor.validateData(null, devcs, true, false));
		// Velocity has unit 0 as before, so there is nothing to ask.
		combo(editor, 1).setSelectedItem(Quantity.HVAC_DUCT_VELOCITY);
		assertTrue(editor.validateData(null, devcs, true, false));
	}

	@Test
	public void alarmLabelFollowsQuantityAndTimeStatistic()
	{
		HvacDevcEditor editor = editor(HvacDevcEditor.DUCT);
		AlarmInfoPanel alarm = editor.createAlarmPanel();
		JLabel label = (JLabel)alarm.getComponent(0);
		combo(editor, 1).setSelectedItem(Quantity.HVAC_DUCT_VOLUME_FLOW);
		// Volume flow has unit type 2, shown as m3/s, and the setpoint is 0.0.
		assertEquals("Setpoint: 0.0 m3/s", label.getText());
		// A time integral maps unit type 2 to 6, shown as m3 with the statistic appended.
		combo(editor, 3).setSelectedItem(QuantityStat.TIME_INTEGRAL);
		assertEquals("Setpoint: 0.0 m3 (TIME_INTEGRAL)", label.getText());
	}

	@Test
	public void filterOffersOnlyTheTypesQuantities()
	{
		// Only node quantities pass, in enum order.
		assertEquals(Arrays.asList(Quantity.HVAC_NODE_PRESSURE, Quantity.HVAC_NODE_TEMPERATURE,
				Quantity.HVAC_NODE_PRESSURE_DIFFERENCE),
				Arrays.stream(Quantity.values()).filter(HvacDevcEditor.getQuantityFilter(QuantityType.HVAC_NODE)).toList());
		// A type code of 2 is expected to be rejected.
		assertThrows(IllegalStateException.class, () -> HvacDevcEditor.getTypeAsQuantityType(2));
	}
}
