/*
 * Stand-in for the IDE application of org.eclipse.ui.ide.application (not served by any registry):
 * runs the Eclipse 3.3 workbench on the workspace given by -data, with File, Edit, Window and Help
 * menus and the Resource perspective. With -Dv4all.test=<class> it runs that test class of the
 * plug-in's test fragment on the UI thread once the window is open, then closes the workbench.
 */
package org.eclipse.ui.internal.ide.application;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.internal.ide.model.WorkbenchAdapterBuilder;

public class IDEApplication implements IApplication {

	/**
	 * The IDE's own start checks and locks the workspace location, prompting with a chooser when
	 * needed, and returns EXIT_RESTART when the workbench asks to restart; this one does neither,
	 * so it always returns EXIT_OK.
	 */
	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new Advisor());
			return EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
		if (PlatformUI.isWorkbenchRunning()) {
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				public void run() {
					PlatformUI.getWorkbench().close();
				}
			});
		}
	}

	static class Advisor extends WorkbenchAdvisor {
		public void initialize(IWorkbenchConfigurer configurer) {
			WorkbenchAdapterBuilder.registerAdapters();
		}

		public String getInitialWindowPerspectiveId() {
			return "org.eclipse.ui.resourcePerspective";
		}

		public IAdaptable getDefaultPageInput() {
			return ResourcesPlugin.getWorkspace().getRoot();
		}

		public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
			return new WorkbenchWindowAdvisor(configurer) {
				public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer bars) {
					return new Menus(bars);
				}

				public void preWindowOpen() {
					getWindowConfigurer().setInitialSize(new Point(1200, 850));
					getWindowConfigurer().setShowCoolBar(true);
					getWindowConfigurer().setShowStatusLine(true);
					getWindowConfigurer().setShowPerspectiveBar(true);
					getWindowConfigurer().setTitle("Eclipse");
				}
			};
		}

		public void postStartup() {
			final String test = System.getProperty("v4all.test");
			if (test != null) {
				Display.getCurrent().asyncExec(new Runnable() {
					public void run() {
						runTests(test);
						PlatformUI.getWorkbench().close();
					}
				});
			}
		}

		public void postShutdown() {
			try {
				ResourcesPlugin.getWorkspace().save(true, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Runs the static run() of the test class, which prints its own closing "N passed, N failed" line. */
	static void runTests(String className) {
		try {
			Platform.getBundle("org.eclipse.v4all").loadClass(className).getMethod("run", new Class[0]).invoke(null, new Object[0]);
		} catch (Throwable e) {
			e.printStackTrace();
			System.out.println("0 passed, 1 failed");
		}
	}

	static class Menus extends ActionBarAdvisor {
		Menus(IActionBarConfigurer configurer) {
			super(configurer);
		}

		/**
		 * The IDE's own action bar advisor also builds Navigate and Project menus, which are
		 * absent here, so contributions aimed at those menu paths find no menu.
		 */
		protected void fillMenuBar(IMenuManager menuBar) {
			IWorkbenchWindow w = getActionBarConfigurer().getWindowConfigurer().getWindow();
			MenuManager file = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
			MenuManager newMenu = new MenuManager("&New", ActionFactory.NEW.getId());
			newMenu.add(ContributionItemFactory.NEW_WIZARD_SHORTLIST.create(w));
			file.add(newMenu);
			file.add(new GroupMarker(IWorkbenchActionConstants.NEW_EXT));
			file.add(new Separator());
			file.add(add(ActionFactory.CLOSE.create(w)));
			file.add(add(ActionFactory.SAVE.create(w)));
			file.add(add(ActionFactory.SAVE_AS.create(w)));
			file.add(add(ActionFactory.PRINT.create(w)));
			file.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			file.add(new Separator());
			file.add(add(ActionFactory.IMPORT.create(w)));
			file.add(add(ActionFactory.EXPORT.create(w)));
			file.add(new Separator());
			file.add(add(ActionFactory.QUIT.create(w)));
			menuBar.add(file);

			MenuManager edit = new MenuManager("&Edit", IWorkbenchActionConstants.M_EDIT);
			edit.add(add(ActionFactory.UNDO.create(w)));
			edit.add(add(ActionFactory.REDO.create(w)));
			edit.add(new Separator());
			edit.add(add(ActionFactory.CUT.create(w)));
			edit.add(add(ActionFactory.COPY.create(w)));
			edit.add(add(ActionFactory.PASTE.create(w)));
			edit.add(add(ActionFactory.DELETE.create(w)));
			edit.add(add(ActionFactory.SELECT_ALL.create(w)));
			edit.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			menuBar.add(edit);

			menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));

			MenuManager window = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
			MenuManager perspectives = new MenuManager("&Open Perspective");
			perspectives.add(ContributionItemFactory.PERSPECTIVES_SHORTLIST.create(w));
			window.add(perspectives);
			MenuManager views = new MenuManager("Show &View");
			views.add(ContributionItemFactory.VIEWS_SHORTLIST.create(w));
			window.add(views);
			window.add(add(ActionFactory.RESET_PERSPECTIVE.create(w)));
			window.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			window.add(new Separator());
			window.add(add(ActionFactory.PREFERENCES.create(w)));
			menuBar.add(window);

			MenuManager help = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP);
			help.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			help.add(add(ActionFactory.ABOUT.create(w)));
			menuBar.add(help);
		}

		protected void fillCoolBar(ICoolBarManager coolBar) {
			IWorkbenchWindow w = getActionBarConfigurer().getWindowConfigurer().getWindow();
			IToolBarManager files = new ToolBarManager(coolBar.getStyle());
			files.add(ActionFactory.NEW_WIZARD_DROP_DOWN.create(w));
			files.add(getAction(ActionFactory.SAVE.getId()));
			coolBar.add(new ToolBarContributionItem(files, IWorkbenchActionConstants.TOOLBAR_FILE));
			coolBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		}

		private org.eclipse.jface.action.IAction add(org.eclipse.jface.action.IAction a) {
			register(a);
			return a;
		}
	}

	/** The Resource perspective: navigator, editor area, outline and properties. */
	public static class ResourcePerspective implements IPerspectiveFactory {
		public void createInitialLayout(IPageLayout layout) {
			String editors = layout.getEditorArea();
			layout.addView(IPageLayout.ID_RES_NAV, IPageLayout.LEFT, 0.22f, editors);
			IFolderLayout bottom = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.72f, editors);
			bottom.addView(IPageLayout.ID_PROP_SHEET);
			bottom.addView(IPageLayout.ID_PROBLEM_VIEW);
			layout.addView(IPageLayout.ID_OUTLINE, IPageLayout.RIGHT, 0.78f, editors);
			layout.addNewWizardShortcut("org.eclipse.ui.wizards.new.folder");
			layout.addNewWizardShortcut("org.eclipse.ui.wizards.new.file");
			layout.addNewWizardShortcut("org.eclipse.jdt.ui.wizards.JavaProjectWizard");
			layout.addPerspectiveShortcut("org.eclipse.jdt.ui.JavaPerspective");
			layout.addShowViewShortcut(IPageLayout.ID_RES_NAV);
			layout.addShowViewShortcut(IPageLayout.ID_PROP_SHEET);
		}
	}
}
