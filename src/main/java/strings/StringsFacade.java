/*
 * Public class that only inherits StringsFacadeBase, adding no members.
 */
package strings;

import stringsbase.StringsFacadeBase;

public class StringsFacade extends StringsFacadeBase {
}
