// Stand-in for a Firebase component's options: only the type is used.
package config;

public class ConfigOptions {
}
