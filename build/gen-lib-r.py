"""Writes R.java for each library package with only the symbols of that library's R.txt, ids from the app's R.txt."""
import os, sys
app_r, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
vals = {}
for line in open(app_r):
    p = line.split(None, 3)
    if len(p) == 4: vals[(p[1], p[2])] = (p[0], p[3].strip())
done = {'com.welvenor.base', 'com.welvenor.uicomponents', 'io.didomi.sdk'}
for spec in libs:
    pkg, rtxt = spec.split(':', 1)
    if not pkg or pkg in done: continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) == 4 and (p[1], p[2]) in vals:
            kind, v = vals[(p[1], p[2])]
            types.setdefault(p[1], []).append(f'    public static {kind} {p[2]} = {v};')
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(f) + '\n  }\n' for t, f in sorted(types.items()))
    d = os.path.join(out, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
