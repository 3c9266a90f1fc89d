/*
 * Supplies translated UI strings for the editor as constants read from the org.eclipse.v4all
 * plug-in's resource strings. Each constant is filled by Helper.getString when the interface is
 * first initialized, so every lookup runs then, in declaration order, and the values stay fixed
 * afterwards. Helper asks the platform plug-in registry for the plug-in descriptor and returns the
 * key unchanged when no entry exists, so a missing translation shows up as the raw key text rather
 * than as a failure.
 */
package org.eclipse.v4all;

import java.util.MissingResourceException;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Platform;

/**
 * Helper class to get NLSed messages.
 */
public interface Messages
{
	/**
	 * These fields are not compile-time constants, so touching any one of them initializes the
	 * whole interface and performs every lookup at once; the platform plug-in registry must
	 * therefore be running before first use. Each key keeps the leading % that getResourceString
	 * treats as the mark of a translatable key.
	 */
	String CreatePage1_Title = Helper.getString("%CreatePage1.Title");//$NON-NLS-1$
	String CreatePage1_Description = Helper.getString("%CreatePage1.Description");//$NON-NLS-1$
	String CreatePage1_ModelNames_GroupName = Helper.getString("%CreatePage1.ModelNames.GroupName");//$NON-NLS-1$
	String CreatePage1_ModelNames_EmptyModelName = Helper.getString("%CreatePage1.ModelNames.EmptyModelName");//$NON-NLS-1$
	String CreatePage1_ModelNames_FourBitAdderModelName = Helper.getString("%CreatePage1.ModelNames.FourBitAdderModelName");//$NON-NLS-1$
	
	String AlignmentAction_AlignSubmenu_ActionLabelText = Helper.getString("%AlignmentAction.AlignSubmenu.ActionLabelText"); //$NON-NLS-1$

	String Category_ComplexParts_Label = Helper.getString("%Category.ComplexParts.Label");//$NON-NLS-1$
	String Category_Components_Label = Helper.getString("%Category.Components.Label");//$NON-NLS-1$
	String Category_ControlGroup_Label = Helper.getString("%Category.ControlGroup.Label");//$NON-NLS-1$

	/**
	 * The field name and the key text differ here, so the key, not the field name, is what must
	 * match the properties entry.
	 */
	String CreationTool_DirectEditLabel = Helper.getString("%Tool.CreationTool.LogicLabel"); //$NON-NLS-1$
	String CreationTool_JWindow_Label = Helper.getString("%Tool.CreationTool.JWindow.Label"); //$NON-NLS-1$
	String CreationTool_JWindow_Description = Helper.getString("%Tool.CreationTool.JWindow.Description"); //$NON-NLS-1$
	String SelectionTool_Label = Helper.getString("%Tool.SelectionTool.SelectionTool.Label"); //$NON-NLS-1$
	String SelectionTool_Description = Helper.getString("%Tool.SelectionTool.SelectionTool.Description"); //$NON-NLS-1$
	String MarqueeSelectionTool_Label = Helper.getString("%Tool.MarqueeSelectionTool.Label"); //$NON-NLS-1$
	String MarqueeSelectionTool_Description = Helper.getString("%Tool.MarqueeSelectionTool.Description"); //$NON-NLS-1$
	String ConnectionCreationTool_Label = Helper.getString("%Tool.ConnectionCreationTool.Label"); //$NON-NLS-1$
	String ConnectionCreationTool_Description = Helper.getString("%Tool.ConnectionCreationTool.ConnectionCreationTool.Description"); //$NON-NLS-1$
	
	String ContainerEditPolicy_OrphanCommandLabelText = Helper.getString("%ContainerEditPolicy.OrphanCommandLabelText"); //$NON-NLS-1$

	String ElementEditPolicy_OrphanCommandLabelText = Helper.getString("%ElementEditPolicy.OrphanCommandLabelText"); //$NON-NLS-1$

	String XYLayoutEditPolicy_AddCommandLabelText = Helper.getString("%XYLayoutEditPolicy.AddCommandLabelText"); //$NON-NLS-1$

	String XYLayoutEditPolicy_CreateCommandLabelText = Helper.getString("%XYLayoutEditPolicy.CreateCommandLabelText"); //$NON-NLS-1$

	String AddCommand_Label = Helper.getString("%AddCommand.Label"); //$NON-NLS-1$

	String AddCommand_Description = Helper.getString("%AddCommand.Description"); //$NON-NLS-1$

	String ConnectionCommand_Label = Helper.getString("%ConnectionCommand.Label"); //$NON-NLS-1$
	String ConnectionCommand_Description = Helper.getString("%ConnectionCommand.Description"); //$NON-NLS-1$

	String CreateCommand_Label = Helper.getString("%CreateCommand.Label"); //$NON-NLS-1$
	String CreateCommand_Description = Helper.getString("%CreateCommand.Description"); //$NON-NLS-1$

	String DeleteCommand_Label = Helper.getString("%DeleteCommand.Label"); //$NON-NLS-1$
	String DeleteCommand_Description = Helper.getString("%DeleteCommand.Description"); //$NON-NLS-1$

	String DimensionPropertySource_Property_Width_Label = Helper.getString("%DimensionPropertySource.Property.Width.Label"); //$NON-NLS-1$
	String DimensionPropertySource_Property_Height_Label = Helper.getString("%DimensionPropertySource.Property.Height.Label"); //$NON-NLS-1$

	String OrphanChildCommand_Label = Helper.getString("%OrphanChildCommand.Label"); //$NON-NLS-1$

	String ReorderPartCommand_Label = Helper.getString("%ReorderPartCommand.Label"); //$NON-NLS-1$
	String ReorderPartCommand_Description = Helper.getString("%ReorderPartCommand.Description"); //$NON-NLS-1$
	String SetLocationCommand_Description = Helper.getString("%SetLocationCommand.Description"); //$NON-NLS-1$
	String SetLocationCommand_Label_Location = Helper.getString("%SetLocationCommand.Label.Location"); //$NON-NLS-1$
	String SetLocationCommand_Label_Resize = Helper.getString("%SetLocationCommand.Label.Resize"); //$NON-NLS-1$

	String Connection_LabelText = Helper.getString("%Connection.LabelText"); //$NON-NLS-1$

	String EditPropertiesAction_ActionLabelText = Helper.getString("%EditPropertiesAction.ActionLabelText"); //$NON-NLS-1$
	String EditPropertiesAction_ActionToolTipText = Helper.getString("%EditPropertiesAction.ActionToolTipText"); //$NON-NLS-1$

	/**
	 * Helper class to get NLSed messages
	 */
	class Helper
	{
		/**
		 * Returns a String corresponding to the key from the plugin's resource bundle.
		 * 
		 * @param key - entry to retrieve
		 * @return a String corresponding to the key, or the key itself if it is missing
		 */
		public static String getString(String key)
		{
			// The descriptor is fetched again on every call rather than cached, which means one
			// registry lookup per constant, 41 in all, during interface initialization.
			IPluginDescriptor desc = Platform.getPluginRegistry().getPluginDescriptor("org.eclipse.v4all"); //$NON-NLS-1$
			try
			{
				// getResourceString resolves the %-prefixed key against the plug-in's resource
				// bundle and returns the translated text.
				return desc.getResourceString(key);
			}
			catch (MissingResourceException e)
			{
				// Falling back to the key, % included, keeps interface initialization from failing
				// on a missing entry: a label such as %AddCommand.Label then appears literally in
				// the UI.
				return key;
			}
		}
	}
}
