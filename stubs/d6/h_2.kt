// Stand-in for the obfuscated marker class d6.h_2 that the unreached app.concurrent files create.
package d6

class h_2(id: Int, name: String)
