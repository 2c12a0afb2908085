/*
 * Edits HVAC measuring devices in Swing, as either duct or node devices. The editor's type value
 * (DUCT or NODE) picks the quantity filter that the inner data panel applies to its quantity combo
 * box; that panel also holds a temporal-statistic combo. Loading devices can switch the type to
 * match them and then refilter the combo; saving writes the combo selections back onto the
 * devices. Validation runs a unit-change check for each device, and the panel adds its own
 * quantity checks. The alarm panel follows the unit type through a listener on both combos.
 */
package eltabex.gui.devices;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.JOptionPane;

import eltabex.PyroMod;
import eltabex.domain.IPyroObject;
import eltabex.domain.devices.hvac.DuctDevice;
import eltabex.domain.devices.hvac.HvacDevice;
import eltabex.domain.devices.hvac.NodeDevice;
import eltabex.domain.devices.statistics.StatisticsDevc;
import eltabex.domain.hvac.AHvacGeomComponent;
import eltabex.domain.quantity.IQuantity;
import eltabex.domain.quantity.ObjectQuantity;
import eltabex.domain.quantity.Quantity;
import eltabex.domain.quantity.QuantityStat;
import eltabex.domain.quantity.QuantityType;
import eltabex.domain.quantity.QuantityUtil;
import eltabex.gui.IGridBagAdder;
import eltabex.gui.comboboxes.QuantityComboBox;
import eltabex.gui.geom.IGeomEditor;

import thunderheadeng.Intl;
import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.util.IdentityHashSet;

public class HvacDevcEditor extends ADevcEditor <HvacDevice>
{
	
	public static final int DUCT = 0;
	public static final int NODE = 1;

	private final String d_desc;
	private final String d_defName;
	private final HvacDevcDataPanel d_dataPanel;
	private int d_type;
	
	public HvacDevcEditor(PyroMod pymod, Mode mode, int type)
	{
		this(pymod, Intl.intl("HVAC Device"), Intl.intl("HVAC"), mode, type);
	}
	
	public HvacDevcEditor(PyroMod pyMod, String desc, String defName, Mode mode, int type)
	{
		d_desc = desc;
		d_defName = defName;
		d_type = type;
		
		// d_type must already be set here, because the panel constructor calls updateDlg, which
		// reads the type back through getType.
		d_dataPanel = new HvacDevcDataPanel(pyMod, this);
	}
	
	@Override
	public Collection<HvacDevice> create()
	{
		// Builds one new device of the current type that uses the selected quantity; any type
		// other than DUCT or NODE yields null.
		IQuantity meas = d_dataPanel.d_measCombo.getSelectedItem();
		if(d_type == DUCT)
		{
			return Arrays.asList(new DuctDevice("", meas));
		}
		else if(d_type == NODE)
		{
			return Arrays.asList(new NodeDevice("", meas));
		}
		return null;
	}
	
	@Override
	public void save(Collection<HvacDevice> objs)
	{
		// An empty collection goes to create(); otherwise the panel writes its combo selections
		// onto each given device.
		if (objs.isEmpty()) {
			create();
		}
		else {
			d_dataPanel.save(objs);
		}
	}
	
	@Override
	public void load(Collection<HvacDevice> objs)
	{
		d_dataPanel.load(objs);
	}

	@Override
	public boolean enableAlarmPanel()
	{
		return d_dataPanel.canEditQuantity();
	}

	@Override
	public String getDesc()
	{
		return d_desc;
	}

	@Override
	public String getDefName()
	{
		return d_defName;
	}

	@Override
	public guiPanel getDataPanel()
	{
		return d_dataPanel;
	}

	@Override
	public IGeomEditor<?> createGeomEditor() 
	{
		// has no geometry
		return null;
	}
	
	@Override
	public boolean validateData(Component parent, Collection<HvacDevice> loadedObjs,
			boolean showWarn, boolean allowModify)
	{
		if (loadedObjs == null)
			return true;
		
		// Each device is checked on its own against the selected quantity, and allMatch stops at
		// the first false, so devices after a declined prompt are never asked about.
		return loadedObjs.stream().allMatch(loadedObj ->
			MsrDeviceEditorUtil.validateData(parent,
												Collections.singletonList(loadedObj),
												d_dataPanel.d_measCombo.getSelectedItem(),
												showWarn,
												allowModify)
		);
	}
	
	public int getType()
	{
		return d_type;
	}
	
	public void setType(int type)
	{
		d_type = type;
	}
	
	/**
	 * Any other value throws, and updateDlg calls this from the panel constructor, so an editor
	 * built with, say, type 2 fails as soon as it is constructed.
	 */
	public static QuantityType getTypeAsQuantityType(int type)
	{
		if (type == DUCT)
			return QuantityType.HVAC_DUCT;
		else if (type == NODE)
			return QuantityType.HVAC_NODE;
		else
			throw new IllegalStateException("Unknown type: " + type);
	}
	
	/**
	 * A quantity passes only if it matches the duct or node type filter and at least one of its
	 * requiredTypes is an AHvacGeomComponent subtype; a quantity with an empty requiredTypes array
	 * is rejected.
	 */
	public static Predicate<Quantity> getQuantityFilter(QuantityType ductOrNode)
	{
		assert(ductOrNode == QuantityType.HVAC_DUCT || ductOrNode == QuantityType.HVAC_NODE);
		
		Predicate<Quantity> hvacTypeFilter = new QuantityUtil.TypeFilter(0L, ductOrNode);
		Predicate<Quantity> hvacObjOnlyFilter = (obj) -> {
			Class<? extends IPyroObject>[] types = obj.requiredTypes;
			for (Class<?> clazz : types)
			{
				if (AHvacGeomComponent.class.isAssignableFrom(clazz))
					return true;
			}
			
			return false;
		};
		
		return hvacTypeFilter.and(hvacObjOnlyFilter);
	}
	
	private static class HvacDevcDataPanel extends guiPanel implements IGridBagAdder
	{
		private static final long serialVersionUID = 5620527752378853409L;

		private QuantityComboBox d_measCombo;
		private StatisticsComboBox d_timeStats;
		private HvacDevcEditor d_parent;
		/**
		 * When true, validateData accepts an empty quantity selection; load sets it from the
		 * loaded devices.
		 */
		private boolean d_allowNullQuantity;

		public HvacDevcDataPanel(PyroMod pyMod, HvacDevcEditor parent)
		{
			d_parent = parent;
			d_allowNullQuantity = false;
			this.setLayout(new GridBagLayout());
			
			d_measCombo = new QuantityComboBox();
			
			List<QuantityStat> temporalStatOptions =
				QuantityStat.getSupportedTemporalList();
			// A null entry at the front gives the statistic combo a "no temporal statistic"
			// choice.
			temporalStatOptions.add(0, null);
			
			d_timeStats = new StatisticsComboBox(temporalStatOptions);
			
			// Applies the type's quantity filter before the combo is laid out.
			this.updateDlg();
			
			GridBagHelper gbh = new GridBagHelper(this);
			
			// This resolves to add(GridBagHelper) below, which adds the two labelled rows.
			this.add(gbh);
		}
		
		private void updateDlg()
		{
			QuantityType qt = getTypeAsQuantityType(d_parent.getType());
			Predicate<Quantity> filter = getQuantityFilter(qt);
			d_measCombo.setFilter(filter);
		}
		
		public void load(Collection<HvacDevice> objs)
		{
			// True only when every loaded device has a quantity; for an empty collection allMatch
			// gives true.
			d_allowNullQuantity = objs.stream().allMatch(e -> e.getQuantity() != null);
			
			// objs must be non-empty, since next() throws on an empty collection.
			HvacDevice first = objs.iterator().next();
			
			// Switches the type and refilters only when all devices share one class, so a mixed
			// duct and node selection keeps the current type.
			if (DeviceEditorUtil.testIfAllElementsAreSameClass(objs))
			{
				if (first instanceof DuctDevice && d_parent.getType() != DUCT)
				{
					d_parent.setType(DUCT);
					updateDlg();
				}
				if (first instanceof NodeDevice && d_parent.getType() != NODE)
				{
					d_parent.setType(NODE);
					updateDlg();
				}
			}
			
			// Selects a quantity only when every device shares the first device's quantity;
			// otherwise both combos keep their earlier selections. The statistic is taken from the
			// first device alone.
			if (first != null &&
				first.getQuantity() != null &&
				DeviceEditorUtil.testIfAllElementsAreEqual(objs.stream().map(e->e.getQuantity()), first.getQuantity()))
			{
				d_measCombo.setSelectedItem(first.getQuantity());
				d_timeStats.setSelectedItem(first.getTemporalStat());
			}
		}
		
		public void save(Collection<HvacDevice> objs)
		{
			// An empty Optional means nothing is selected, so that field is left as it is on every
			// device, keeping per-device values during a multi-edit.
			Optional<IQuantity> msr = DeviceEditorUtil.getSelectedItemOrEmpty(d_measCombo);
			Optional<QuantityStat> stat = DeviceEditorUtil.getSelectedItemOrEmpty(d_timeStats);

			if(msr.isPresent())
			{
				for(HvacDevice d : objs)
					d.setQuantity(msr.get());
			}
			if(stat.isPresent())
			{
				for(HvacDevice d : objs)
					d.setTemporalStat(stat.get());
			}
		}
		
		private boolean canEditQuantity()
		{
			return d_measCombo.isEnabled();
		}
		
		@Override
		public boolean validateData(boolean showWarn, boolean allowModify)
		{
			if (!super.validateData(showWarn, allowModify))
				return false;
			
			IQuantity selectedQuantity = d_measCombo.getSelectedItem();
			
			// Blocks an empty selection unless the loaded devices allowed it.
			if (!d_allowNullQuantity && selectedQuantity == null)
			{
				if (showWarn)
					JOptionPane.showMessageDialog(d_measCombo.getParent(),
							Intl.intl("A quantity must be selected."),
							Intl.intl("No Quantity Selected"),
							JOptionPane.ERROR_MESSAGE);
				
				return false;
			}
			
			if (selectedQuantity != null &&
				!HvacDevcDataPanel.validateRestrictedQuantObjs(selectedQuantity,
						showWarn,
						d_measCombo.getParent()))
			{
				return false;
			}
			
			return true;
		}
		
		private static boolean validateRestrictedQuantObjs(IQuantity quant,
				boolean showWarn,
				Component parent)
		{
			// Applies only to an object quantity for node pressure difference: its objects must be
			// distinct by identity. For example, the same node referenced twice gives a set of
			// size 1 against an array length of 2, which is invalid.
			if (quant.get().equals(Quantity.HVAC_NODE_PRESSURE_DIFFERENCE)
					&& quant instanceof ObjectQuantity<?>)
			{
				ObjectQuantity<?> objQuant = (ObjectQuantity<?>)quant;
				Set<?> uniqueObjs = new IdentityHashSet<>(Arrays.asList(objQuant.objects));
				boolean isValid = uniqueObjs.size() == objQuant.objects.length;
				
				if (!isValid && showWarn)
					JOptionPane.showMessageDialog(
							parent,
							Intl.intl("The same HVAC Node cannot be selected twice."),
							Intl.intl("Invalid Quantity Selected"),
							JOptionPane.ERROR_MESSAGE);
				
				return isValid;
			}
			
			return true;
		}

		@Override
		public void add(GridBagHelper gb)
		{
			gb.addRow(Intl.intl("Quantity:"), d_measCombo, GridBagConstraints.NONE, 1.0);
			gb.addRow(Intl.intl("Time Statistic:"), d_timeStats, GridBagConstraints.NONE, 1.0);
			
		}
		
		public int getSelectedUnits()
		{
			IQuantity baseQuant = d_measCombo.getSelectedItem();
			
			// With no quantity selected, the fixed unit type 28 is returned.
			if (baseQuant == null)
				return 28;
			
			QuantityStat temporalStat = d_timeStats.getSelectedItem();
			
			// The unit type comes from the base quantity and the temporal statistic, with no
			// spatial statistic.
			return StatisticsDevc.getUnitType(baseQuant.get(), null, temporalStat);
		}
		
		public QuantityStat getTemporalStatistic()
		{
			return d_timeStats.getSelectedItem();
		}
		
		public void addComboListener(ItemListener listener)
		{
			// Both combos share the listener, so a change in either one triggers it.
			d_measCombo.addItemListener(listener);
			d_timeStats.addItemListener(listener);
		}
	}

	@Override
	public AlarmInfoPanel createAlarmPanel()
	{
		// The model gets the unit type current at creation; the spatial statistic is always null,
		// and the temporal one is read through the supplier each time it is needed.
		AlarmInfoPanel.AlarmInfoPanelModel alarmPanelModel = new StatisticsDevcEditor.StatisticSensitiveAlarmPanelModel(
				d_dataPanel.getSelectedUnits(),
				() -> null, // no spatial stat
				() -> d_dataPanel.getTemporalStatistic());
		
		AlarmInfoPanel alarmInfoPanel = new AlarmInfoPanel(0, alarmPanelModel);
		// Keeps the alarm panel's unit type in step with later combo changes.
		d_dataPanel.addComboListener(
				(e) -> alarmInfoPanel.setCurrentUnitType(d_dataPanel.getSelectedUnits()));
		
		return alarmInfoPanel;
	}

	@Override
	public TripFlagsPanel createTripPanel()
	{
		return new TripFlagsPanel();
	}
}
