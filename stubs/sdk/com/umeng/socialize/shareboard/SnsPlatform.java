// Stand-in for the share service's SnsPlatform (com.umeng.socialize.shareboard): a platform
// entry on the share board. The app opens no share board, so it carries nothing.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
