/*
 * Emits the Swing source for a table: the shared steps through standard properties, a
 * setAutoCreateColumnsFromModel line, and, when the parent is a scroll pane model, lines that put
 * the table header into that pane's column header view, then children and tail.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.ScrollPane_Model;
import org.eclipse.v4all.model.base.Component_Model;

public class Table_Generator extends SwingGenerator {

    String autoCreateColumnsFromModel = null;

    public Table_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    /**
     * Always false whatever the model holds, so the generated table does not build its columns
     * from its data model.
     */
    public void getSpecificProperties(Editor_Model component) {
        autoCreateColumnsFromModel = "false";
    }

    public void generate(Editor_Model com) {
        super.generate(com);

        getStandardProperties(com);
        generateMain();
        getSpecificProperties(com);
        generateStandardField();
        generateStandardConstructor();
        generateStandardInstanceBasicHead();
        generateStandardInstanceCreate();
        generateStandardInstanceProperties();

        codeBuffers.instances.append("           ivj" + beanName + ".setAutoCreateColumnsFromModel(" + autoCreateColumnsFromModel + ");\n");

        // Inside a scroll pane the table header goes into the column header view.
        if((com.getParent()) instanceof Component_Model){
            Component_Model parentModel=(Component_Model) com.getParent();
            if(parentModel instanceof ScrollPane_Model){
                codeBuffers.instances.append("           ivj" + parentModel.getName() + ".setColumnHeaderView(ivj" + beanName + ".getTableHeader());\n");
                codeBuffers.instances.append("           ivj" + parentModel.getName() + ".getViewport().setBackingStoreEnabled(true);\n");
            }
        }
        // Child components.
        generateChildComponentsInstances(com);

        // tail.
        generateStandardInstanceTail();
    }

}
