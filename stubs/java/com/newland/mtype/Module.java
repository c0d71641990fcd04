// Stand-in for the Newland (新大陆) device module, which no registry serves.
package com.newland.mtype;

public interface Module {
}
