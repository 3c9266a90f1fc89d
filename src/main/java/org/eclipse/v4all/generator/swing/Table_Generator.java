package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.ScrollPane_Model;
import org.eclipse.v4all.model.base.Component_Model;

/**
 * Generates code for a table. Automatic column creation from the model is always turned off.
 */
public class Table_Generator extends SwingGenerator {

    String autoCreateColumnsFromModel = null;

    public Table_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    public void getSpecificProperties(Editor_Model component) {
        // Emitted unquoted, as a boolean literal in the generated code.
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

        codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setAutoCreateColumnsFromModel(").append(
                autoCreateColumnsFromModel).append(");\n").toString());

        // Inside a scroll pane the table header goes into the column header view.
        if((com.getParent()) instanceof Component_Model){
            Component_Model parentModel=(Component_Model) com.getParent();
            if(parentModel instanceof ScrollPane_Model){
                // This applies only to a direct ScrollPane_Model parent, referenced by its model
                // name with the ivj prefix; its viewport's backing store is enabled as well.
                codeBuffers.instances.append(new StringBuffer("           ivj").append(parentModel.getName()).append(".setColumnHeaderView(ivj").append(beanName).append(".getTableHeader());\n").toString());
                codeBuffers.instances.append(new StringBuffer("           ivj").append(parentModel.getName()).append(".getViewport().setBackingStoreEnabled(true);\n").toString());
            }
        }
        // Child components.
        generateChildComponentsInstances(com);

        // tail.
        generateStandardInstanceTail();
    }

}
