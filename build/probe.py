#!/usr/bin/env python3
"""Compiles the files that build/excluded.txt leaves out together with the build, and prints the
errors of each file and their total. Run `mvn -q compile` (or any later phase) first.

  python3 build/probe.py            errors a file and the total, for all left-out files
  python3 build/probe.py -v [PATH]  the error messages too, of the files under PATH (all if none)
  python3 build/probe.py --promote  finds the left-out files that now compile with the build, and
                                    takes them off build/excluded.txt
"""
import fcntl, os, re, shutil, subprocess, sys, tempfile, time
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def excluded():
    with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith('#') and os.path.exists(os.path.join(ROOT, l.strip()))]


def sources():
    out = []
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            out += [os.path.relpath(os.path.join(d, f), ROOT) for f in files if f.endswith(('.java', '.kt'))]
    return sorted(out)


def classpath():
    with open(os.path.join(ROOT, 'target/classpath.txt')) as f:
        deps = f.read().strip()
    return deps + ':' + os.path.join(ROOT, 'target/classes')


def compile_set(files, cp, work):
    """Compiles files (Kotlin first, then Java); returns {file: [error lines]}."""
    errors = defaultdict(list)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    kout = os.path.join(work, 'kotlin')
    os.makedirs(kout, exist_ok=True)
    if kt:
        # kotlinc writes nothing when any file fails: the first run gives the errors, later runs
        # leave the failing Kotlin files out so that Java sees the classes of the others.
        kotlinc = os.path.join(ROOT, 'target/kotlinc')
        drop = set()
        for attempt in range(8):
            stage = os.path.join(work, 'src')
            shutil.rmtree(stage, ignore_errors=True)
            shutil.rmtree(kout, ignore_errors=True)
            for f in files:
                if f in drop:
                    continue
                dst = os.path.join(stage, f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(os.path.join(ROOT, f), dst)
            r = subprocess.run(['java', '-Xmx2g', '-cp', kotlinc + '/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                '-no-stdlib', '-no-reflect', '-jvm-target', '11', '-Xjvm-default=all-compatibility',
                                f'-Xplugin={kotlinc}/kotlin-parcelize-compiler.jar',
                                '-cp', cp, '-d', kout] + [os.path.join(stage, top) for top in ('src/main/java', 'stubs')
                                                          if os.path.isdir(os.path.join(stage, top))],
                               capture_output=True, text=True)
            failed = set()
            for line in r.stdout.splitlines() + r.stderr.splitlines():
                m = re.match(r'(?:e: )?(?:file://)?(/[^:]*?\.(?:kt|java)):\d+:\d+: error', line)
                if m:
                    f = os.path.relpath(m.group(1), stage)
                    failed.add(f)
                    if attempt == 0:
                        errors[f].append(line)
            if r.returncode == 0 or not failed:
                break
            drop |= {f for f in failed if f.endswith('.kt')}
        os.makedirs(kout, exist_ok=True)
    if java:
        jout = os.path.join(work, 'java')
        os.makedirs(jout, exist_ok=True)
        argfile = os.path.join(work, 'javac.args')
        with open(argfile, 'w') as f:
            f.write('\n'.join(os.path.join(ROOT, j) for j in java))
        r = subprocess.run(['javac', '-J-Xmx2g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '--release', '11',
                            '-encoding', 'UTF-8', '-implicit:none', '-cp', kout + ':' + cp, '-d', jout, '@' + argfile],
                           capture_output=True, text=True)
        last = None
        for line in r.stderr.splitlines():
            m = re.match(r'(/.*?\.java):\d+: error:', line)
            if m:
                last = os.path.relpath(m.group(1), ROOT)
                errors[last].append(line)
            elif last and re.match(r'\s+(symbol|location):', line):
                errors[last][-1] += ' [' + ' '.join(line.split()) + ']'
    return errors


def slot():
    """Holds one of two machine-wide slots, so that at most two probes compile at once."""
    while True:
        for i in range(2):
            f = open(f'/tmp/probe-slot-{i}.lock', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def main():
    args = sys.argv[1:]
    held = slot()
    cp = classpath()
    left = set(excluded())
    included = [f for f in sources() if f not in left]
    with tempfile.TemporaryDirectory() as work:
        errors = compile_set(included + sorted(left), cp, work)
        if '--promote' in args:
            # The largest set of files that compiles: drop failing files until what is left
            # compiles; build/excluded.txt then lists the rest.
            cand = [f for f in included + sorted(left) if not errors.get(f)]
            while True:
                shutil.rmtree(work, ignore_errors=True)
                errs = compile_set(cand, cp, work)
                if not any(errs.get(f) for f in cand):
                    break
                cand = [f for f in cand if not errs.get(f)]
            keep = sorted(set(sources()) - set(cand))
            back = [f for f in included if f in keep]
            with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
                head = [l.rstrip('\n') for l in f if l.startswith('#')]
            with open(os.path.join(ROOT, 'build/excluded.txt'), 'w') as f:
                f.write('\n'.join(head + keep) + '\n')
            print(f'{len(cand)} files in the build, {len(keep)} left out; '
                  f'{len([f for f in left if f not in keep])} came in, {len(back)} went out: {back}')
            return
    verbose = '-v' in args
    prefix = [a for a in args if not a.startswith('-')]
    total = 0
    for f in sorted(errors):
        if prefix and not any(f.startswith(p) for p in prefix):
            continue
        total += len(errors[f])
        print(f'{len(errors[f]):6d}  {f}')
        if verbose:
            for e in errors[f]:
                print('        ' + e)
    print(f'{total} errors in {sum(1 for f in errors if not prefix or any(f.startswith(p) for p in prefix))} files; '
          f'{len(left)} files left out, {len(included)} in the build')


if __name__ == '__main__':
    main()
