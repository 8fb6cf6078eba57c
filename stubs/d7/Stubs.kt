// Stand-in for reflection internals the project calls; not the library.
package d7
class s_2
