/*
 * Describes a type by its parent descriptor, its Class and its fields.
 */
package unnamed;

public interface TypeDescriptor {
    TypeDescriptor getParent();
    Class<?> getType();
    FieldDescriptor[] getFields();
}
