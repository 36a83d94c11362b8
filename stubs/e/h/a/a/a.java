// Stand-in for the permissions helper's PermissionHandler (nabinbhandari Permissions, not served): b() = onGranted.
package e.h.a.a;

public abstract class a {
    public abstract void b();
}
