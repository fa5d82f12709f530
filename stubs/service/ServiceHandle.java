// Stand-in for a Firebase component's service handle: only the type is used.
package service;

public class ServiceHandle {
}
